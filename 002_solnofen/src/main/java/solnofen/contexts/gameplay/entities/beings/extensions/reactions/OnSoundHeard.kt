/*
 * Routes a heard sound by the being's runtime kind: monsters receive the sound and its location,
 * while the player forwards sound, location and distance to its listeners.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.reactions

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation.onSoundHeard
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.sounds.Sound

/**
 * Reacts to [sound] issued at [location], and possibly from [distance] away.
 */
fun Being.onSoundHeard(sound: Sound, location: PixelPoint, distance: PixelDistance = PixelDistance(0)): Unit {
    // Monsters do not receive the distance, and any other kind of being ignores the sound;
    // distance defaults to zero.
    when (this) {
        is Monster -> onSoundHeard(sound, location)
        is Player -> reportToListeners { it.onSoundHeard(sound, location, distance) }
        else -> {}
    }
}
