package solnofen.gui.views.areaview

import java.awt.Point

import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/** Listens to user interaction with an AreaView. */
interface AreaViewListener {
    /**
     * Indicates that the user clicked on the area view.
     *
     * @param areaLocation The zero-based pixel coordinates of the user's click, based on the upper-left corner of the
     *   area, where (0, 0) would be the top left pixel of the upper-left tile.
     *
     * @param screenLocation The zero-based pixel, in screen coordinates, where the user clicked.
     *
     * @param isRightClick True if the user right-clicked, otherwise false.
     */
    fun onClicked(areaLocation: PixelPoint, screenLocation: Point, isRightClick: Boolean)
}
