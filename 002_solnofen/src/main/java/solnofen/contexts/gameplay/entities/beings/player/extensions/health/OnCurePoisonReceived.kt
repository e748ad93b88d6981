/*
 * Plays a poison-cure sound and light animation on the player, then lowers the poison level.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

fun Player.onCurePoisonReceived() {
    // Skipped entirely, sound included, when the player isn't poisoned.
    if (statuses.isPoisoned) {
        area.onSoundIssued(Sounds.curePoison, location)

        val effect = LightSourceVisualEffect(null, PixelDistance(TileDistance(5)))
        area.addEntity(effect, location)

        // Three frames at 200 ms each, blocking the calling thread for about 0.6 seconds.
        for (i in 1..3) {
            effect.imageName = "curePoison" + i
            sleepThread(200)
        }

        area.removeEntity(effect)
        statuses.reducePoisonLevel()
    }
}
