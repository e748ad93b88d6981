/*
 * Checks whether a pixel rectangle overlaps the panel-sized window centred on the shifted
 * viewpoint.
 */
package solnofen.gui.views.areaview.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.PixelRectangle
import solnofen.gui.views.areaview.AreaView

internal fun AreaView.doesRectangleIntersectViewArea(rectangle: PixelRectangle): Boolean {
    return with(shiftedViewpoint) {
        val halfWidth = panel.width / 2; val halfHeight = panel.height / 2
        // Edges touching the window's left or top count: viewpoint x 1000, half width 400, x 580
        // width 20 passes.
        rectangle.x + rectangle.width >= x - halfWidth &&
                rectangle.y + rectangle.height >= y - halfHeight &&
                rectangle.x < x + halfWidth &&
                rectangle.y < y + halfHeight
    }
}
