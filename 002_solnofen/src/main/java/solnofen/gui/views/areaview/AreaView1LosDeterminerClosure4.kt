/*
 * Gives LOSDeterminer the distance between two points. The line-of-sight model's points and
 * scratch distance are cast to gameplay geometry types, and the gameplay getDistance computes the
 * distance.
 */
package solnofen.gui.views.areaview

import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.lineofsightblocking.domain.model.PixelDistance
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint

/** LOS determiner function for distances. */
internal object AreaView1LosDeterminerClosure4 :
    (PixelPoint, PixelPoint, PixelDistance) -> solnofen.contexts.gameplay.areas.geometry.PixelDistance {
    override fun invoke(from: PixelPoint,
        to: PixelPoint,
        use: PixelDistance): solnofen.contexts.gameplay.areas.geometry.PixelDistance {
        // The scratch distance must also be a gameplay PixelDistance, or the cast throws
        // ClassCastException.
        return getDistance(from as solnofen.contexts.gameplay.areas.geometry.PixelPoint, to as solnofen.contexts.gameplay.areas.geometry.PixelPoint, use as solnofen.contexts.gameplay.areas.geometry.PixelDistance)
    }
}
