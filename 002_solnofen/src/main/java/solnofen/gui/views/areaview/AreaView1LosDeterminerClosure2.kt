/*
 * Lets LOSDeterminer move a point to the centre of its tile. The line-of-sight model's point and
 * scratch point are cast to gameplay geometry types, and then adjustToTileCenter is called.
 */
package solnofen.gui.views.areaview

import solnofen.contexts.gameplay.areas.extensions.geometry.adjustToTileCenter
import solnofen.contexts.lineofsightblocking.domain.model.MutablePixelPoint
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint

/** LOS determiner function for tile center location vs. area location. */
internal object AreaView1LosDeterminerClosure2 :
    (PixelPoint, MutablePixelPoint) -> solnofen.contexts.gameplay.areas.geometry.PixelPoint {
    override fun invoke(location: PixelPoint,
        use: MutablePixelPoint): solnofen.contexts.gameplay.areas.geometry.PixelPoint {
        // Both casts throw ClassCastException unless the caller passes objects that are also
        // gameplay PixelPoint and MutablePixelPoint.
        return adjustToTileCenter(location as solnofen.contexts.gameplay.areas.geometry.PixelPoint, use as solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint)
    }
}
