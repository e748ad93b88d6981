package solnofen.gui.views.areaview.extensions.geometry

import java.awt.Dimension
import kotlin.math.ceil

import solnofen.gui.views.areaview.AreaView

/**
 * For example, a 640x480 panel gives 20+2 by 15+2, which is 22x17 tiles.
 */
internal fun AreaView.computeViewTileSize(): Dimension {
    // Extra tiles so that partially visible tiles at the edges are covered.
    val PART_OF_TILE_TO_INCLUDE_IN_OVERRUN = 2

    val wd: Int = ceil(panel.size.width.toFloat() / 32).toInt() + PART_OF_TILE_TO_INCLUDE_IN_OVERRUN
    val ht: Int = ceil(panel.size.height.toFloat() / 32).toInt() + PART_OF_TILE_TO_INCLUDE_IN_OVERRUN

    return Dimension(wd, ht)
}
