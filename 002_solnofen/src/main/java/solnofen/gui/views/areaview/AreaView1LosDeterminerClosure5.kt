/*
 * Gives LOSDeterminer the tile corner of the destination that is nearest to the source, by calling
 * getNearestTileCorner on the destination with the source as its argument.
 */
package solnofen.gui.views.areaview

import solnofen.contexts.gameplay.areas.extensions.geometry.getNearestTileCorner
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint

/** LOS determiner function for tile corner of destination location. */
internal object AreaView1LosDeterminerClosure5 :
    (PixelPoint, PixelPoint, PixelPoint) -> solnofen.contexts.gameplay.areas.geometry.PixelPoint {
    override fun invoke(from: PixelPoint,
        to: PixelPoint,
        use: PixelPoint): solnofen.contexts.gameplay.areas.geometry.PixelPoint {
        // The use parameter is declared as a plain PixelPoint but is cast to a gameplay
        // MutablePixelPoint, so callers must pass a mutable one.
        return (to as solnofen.contexts.gameplay.areas.geometry.PixelPoint).getNearestTileCorner(from as solnofen.contexts.gameplay.areas.geometry.PixelPoint, use as solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint)
    }
}
