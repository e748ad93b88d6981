/*
 * Tests whether a panel point lies in the border band used for shifting the view.
 */
package solnofen.gui.views.areaview.extensions

import java.awt.Point

import solnofen.gui.views.areaview.AreaView

/**
 * For example, on an 800-wide panel, x < 32 or x ≥ 768 counts.
 */
private const val shiftViewBorderWidth = 32

internal fun AreaView.isPointInShiftArea(point: Point) =
    point.x < shiftViewBorderWidth ||
    point.x >= panel.width - shiftViewBorderWidth ||
    point.y < shiftViewBorderWidth ||
    point.y >= panel.height - shiftViewBorderWidth
