package solnofen.gui.views.areaview

import java.awt.Cursor
import java.awt.Point
import java.awt.Toolkit

import solnofen.util.image.loadImage

/**
 * Cursors for area view.
 */
object Cursors {
    /** Shift view cursor at top of view */
    val shiftNorthCursor: Cursor

    /** Shift view cursor at bottom of view */
    val shiftSouthCursor: Cursor

    /** Shift view cursor at left of view */
    val shiftWestCursor: Cursor

    /** Shift view cursor at right of view */
    val shiftEastCursor: Cursor

    /** Shift view cursor at upper-left corner of view */
    val shiftNorthwestCursor: Cursor

    /** Shift view cursor at upper-right corner of view */
    val shiftNortheastCursor: Cursor

    /** Shift view cursor at lower-left corner of view */
    val shiftSouthwestCursor: Cursor

    /** Shift view cursor at lower-right corner of view */
    val shiftSoutheastCursor: Cursor

    /** Shift view cursor for shift-drag shifts */
    val shiftAnyDirectionCursor: Cursor

    /** Creates cursors. */
    init {
        // All cursors are created once, on first use of this object.
        val kit = Toolkit.getDefaultToolkit()
        fun create(imageName: String, hotSpotX: Int, hotSpotY: Int): Cursor {
            return kit.createCustomCursor(loadImage(imageName), Point(hotSpotX, hotSpotY), "")
        }

        // Each hot spot sits at the side the cursor is named for. North uses y 1, south y 30, west
        // x 1 and east x 30. Centred axes use 15.
        shiftNorthCursor = create("shiftNorthCursor", 15, 1)
        shiftSouthCursor = create("shiftSouthCursor", 15, 30)

        shiftWestCursor = create("shiftWestCursor", 1, 15)
        shiftEastCursor = create("shiftEastCursor", 30, 15)

        shiftNorthwestCursor = create("shiftNorthwestCursor", 1, 1)
        shiftNortheastCursor = create("shiftNortheastCursor", 30, 1)
        shiftSouthwestCursor = create("shiftSouthwestCursor", 1, 30)
        shiftSoutheastCursor = create("shiftSoutheastCursor", 30, 30)

        shiftAnyDirectionCursor = create("shiftAnyDirectionCursor", 15, 15)
    }
}
