/*
 * Plays a teleport sound and a glowing five-frame animation at a location, 200 ms per frame,
 * blocking the caller meanwhile.
 */
package solnofen.contexts.gameplay.areas.extensions.effects

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.effects.VisualEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

fun Area.performTeleportEffect(location: PixelPoint, out: Boolean, leaveFinalFrame: Boolean): VisualEffect? {
    onSoundIssued(if (out) Sounds.teleportOut else Sounds.teleportIn, location)
    val effect = LightSourceVisualEffect(null, PixelDistance(TileDistance(6)))
    addEntity(effect, location)
    val frameCount = 5
    for (frame in 1..frameCount) {
        // Teleporting out plays frames 1 to 5, and teleporting in plays them reversed, so frame 1
        // shows teleport5.
        effect.imageName = "teleport" + if (out) frame else (6 - frame)
        sleepThread(200)
    }
    // In this case the caller receives the effect, still added to the area, and owns its removal;
    // otherwise the effect is removed and null is returned.
    if (leaveFinalFrame) return effect
    removeEntity(effect)
    return null
}
