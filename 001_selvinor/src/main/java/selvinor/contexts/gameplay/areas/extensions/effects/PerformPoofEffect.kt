/*
 * Shows a puff of smoke over a rectangle. A sound plays, then one image is placed per 32-pixel
 * cell of a grid centred on the location. The images step through three frames 80 ms apart and are
 * then removed. Each batch of changes is reported as one group, so the whole grid changes
 * together.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.util.sleepThread

/**
 * Shows a puff of smoke covering a rectangle of the given [size] centred on [location].
 */
fun Area.performPoofEffect(location: PixelPoint, size: PixelDimensions) {
    onSoundIssued(SelvinorSounds.poof, location)

    // One puff per tile of the rectangle.
    val columns = maxOf(1, (size.width + 31) / 32)
    // Sizes round up to whole 32-pixel cells, with at least one: a width of 40 gives (40 + 31) /
    // 32 = 2 columns, and a width of 0 still gives 1.
    val rows = maxOf(1, (size.height + 31) / 32)
    val effects = ArrayList<VisualEffect1>()
    onGroupOfChangesToOccur()
    for (i in 0 until columns) for (j in 0 until rows) {
        val effect = VisualEffect1("poof1")
        // The offsets centre the grid on location: with 2 columns the cells sit 16 pixels left and
        // right of it, and with 1 column the cell sits on it.
        addEntity(effect, PixelPoint(
            location.x - (columns - 1) * 16 + i * 32, location.y - (rows - 1) * 16 + j * 32))
        effects += effect
    }
    onGroupOfChangesOccurred()

    for (frame in 2..3) {
        sleepThread(80L)
        onGroupOfChangesToOccur()
        for (effect in effects) effect.imageName = "poof$frame"
        onGroupOfChangesOccurred()
    }
    sleepThread(80L)

    onGroupOfChangesToOccur()
    for (effect in effects) removeEntity(effect)
    onGroupOfChangesOccurred()
}
