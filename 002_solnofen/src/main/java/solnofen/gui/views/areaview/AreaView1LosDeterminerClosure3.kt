/*
 * Gives LOSDeterminer the unit vector from one point to another, using getUnitVector on gameplay
 * points and filling the caller's scratch Point2D.Float.
 */
package solnofen.gui.views.areaview

import java.awt.geom.Point2D

import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint

/** LOS determiner function for direction vector. */
internal object AreaView1LosDeterminerClosure3 : (PixelPoint, PixelPoint, Point2D.Float) -> Point2D.Float {
    override fun invoke(from: PixelPoint,
        to: PixelPoint,
        use: Point2D.Float): Point2D.Float {
        // Both points must also be gameplay PixelPoints, or the cast throws.
        return getUnitVector(from as solnofen.contexts.gameplay.areas.geometry.PixelPoint, to as solnofen.contexts.gameplay.areas.geometry.PixelPoint, use)
    }
}
