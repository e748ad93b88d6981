/*
 * Mutable holder for the play frame's bounds and three dialog positions, where null means no value
 * is known.
 */
package solnofen.gui

import java.awt.Point
import java.awt.Rectangle

class WindowLayout(
    var playFrameBounds: Rectangle? = null,
    var useOrDropItemsDialogLocation: Point? = null,
    var playerAttributesDialogLocation: Point? = null,
    var powersDialogLocation: Point? = null
)
