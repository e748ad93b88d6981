/*
 * Plays a disintegration sound and a four-frame animation at one spot, blocking the calling thread
 * for about 400 ms before the image is removed.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.util.sleepThread

/**
 * Shows a being disintegrating at [location].
 */
fun Area.performDisintegrationEffect(location: PixelPoint) {
    onSoundIssued(SelvinorSounds.disintegration, location)

    val effect = VisualEffect1("disintegration1")
    addEntity(effect, location)
    // Frames 2, 3 and 4 replace frame 1 in turn, 100 ms apart, and the last one shows for another
    // 100 ms before removal.
    for (frame in 2..4) {
        sleepThread(100L)
        effect.imageName = "disintegration$frame"
    }
    sleepThread(100L)
    removeEntity(effect)
}
