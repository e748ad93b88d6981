package solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.extensions.proximity.contains
import solnofen.sounds.Sound

/**
 * Reacts to [sound] heard from [location]: a sound that alerts monsters, made by something
 * else, is gone to see, unless this monster is after the player.
 */
fun Monster.onSoundHeard(sound: Sound, location: PixelPoint) {
    if (!sound.activatesMonsters || isDead || location in this) {
        return
    }

    seekLocationIfNotFocusedOnPlayer(location)
}
