/*
 * Plays a blocking cure animation and sound at the player, then clears a disease through the
 * statuses, telling listeners once none remain.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

fun Player.onCureDiseaseReceived() {
    // Does nothing, not even the sound, when no disease is present.
    if (!statuses.diseaseAfflictions.isEmpty()) {
        area.onSoundIssued(Sounds.cureDisease, location)
        val effect = LightSourceVisualEffect(null, PixelDistance(TileDistance(4)))
        area.addEntity(effect, location)
        // Frames run 1,2,3,4,5,4,3,2,1 at 240 ms each, holding the calling thread about 2.2
        // seconds.
        for (i in 1..9) {
            var imageNum = i
            if (i > 5) imageNum = 10 - i
            effect.imageName = "cureDisease" + imageNum
            sleepThread(240)
        }

        area.removeEntity(effect)
        statuses.onDiseaseCured()

        // Notify listeners if last disease is cured.
        if (statuses.diseaseAfflictions.isEmpty()) {
            reportToListeners { it.onVitalStatChanged() }
        }
    }
}
