/*
 * Maps a panel point to area pixels, taking the panel centre as the shifted viewpoint.
 */
package solnofen.gui.views.areaview.extensions.geometry

import java.awt.Point

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.gui.views.areaview.AreaView
import solnofen.gui.views.areaview.AreaViewInternals

internal fun AreaView.getAreaLocationAtPoint(point: Point): PixelPoint {
    this as AreaViewInternals
    // Panel 800 wide, viewpoint x 1000, click x 0 gives area x 600.
    return PixelPoint(
        shiftedViewpoint.x + (point.x - panel.width / 2),
        shiftedViewpoint.y + (point.y - panel.height / 2)
    )
}
