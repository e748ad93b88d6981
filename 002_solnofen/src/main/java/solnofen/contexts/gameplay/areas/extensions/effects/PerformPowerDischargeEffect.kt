/*
 * Plays a power-discharge effect. The sound is always issued, but the glowing five-frame animation
 * runs only when a player exists and has line of sight to the location. Entity callers are
 * forwarded to the Area version at the entity's own location. The call blocks for the length of
 * the animation, which by default is five frames of 150 ms.
 */
package solnofen.contexts.gameplay.areas.extensions.effects

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.Entity
import solnofen.sounds.Sound
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

fun performPowerDischargeEffect(entity: Entity) {
    entity.area.performPowerDischargeEffect(entity.location)
}

/** Shows the power-discharge effect at this entity's location. */
@JvmName("performEntityPowerDischargeEffect")
fun Entity.performPowerDischargeEffect() = area.performPowerDischargeEffect(location)

fun Area.performPowerDischargeEffect(location: PixelPoint, frameDelay: Int = 0, sound: Sound = Sounds.powerCircle) {
    onSoundIssued(sound, location)
    if (player?.isInLOSOf(location) == true) {
        // Zero stands for the 150 ms default, so passing 0 and omitting the argument behave the
        // same.
        val finalFrameDelay = if (frameDelay != 0) frameDelay else 150
        val effect = LightSourceVisualEffect(null, PixelDistance(TileDistance(8)))
        addEntity(effect, location)
        val frameCount = 5
        for (frame in 1..frameCount) {
            effect.imageName = "powerUsed$frame"
            sleepThread(finalFrameDelay.toLong())
        }
        removeEntity(effect)
    }
}
