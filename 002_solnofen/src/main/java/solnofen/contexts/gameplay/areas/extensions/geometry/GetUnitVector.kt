package solnofen.contexts.gameplay.areas.extensions.geometry

import java.awt.geom.Point2D

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.geometry.vectors.getUnitVector

/**
 * This function does not protect against being passed the same point
 * for both arguments; check that the points differ before asking
 * for a bearing between them.
 *
 * TODO: Merge and simplify using refs from geometry-points/-vectors.
 *
 * @param from The starting location.
 * @param to The ending location.
 * @return The unit vector from one location to another.
 */
fun getUnitVector(
    from: PixelPoint,
    to: PixelPoint,
    use: Point2D.Float = Point2D.Float()
): Point2D.Float =
    getUnitVector(from.x, from.y, to.x, to.y, use)

/** The unit vector from this point to the given one. */
@JvmName("getUnitVectorTo")
fun PixelPoint.getUnitVector(to: PixelPoint, use: Point2D.Float = Point2D.Float()): Point2D.Float =
    getUnitVector(this, to, use)
