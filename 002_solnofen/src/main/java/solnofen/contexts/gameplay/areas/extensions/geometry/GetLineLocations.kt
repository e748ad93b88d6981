package solnofen.contexts.gameplay.areas.extensions.geometry

import java.awt.Point
import java.awt.geom.Point2D
import kotlin.math.min

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * This is useful in determining which instances of an animation to draw along a line.  For
 * instance, when dropping flames, you would want to draw a certain number of flames, so you'd
 * specify that as the maximum number of locations.  Thus the maximum distance may be a thousand
 * or so, as the maximum number of locations is five, say.
 *
 * @param from The line's source location.
 * @param to The line's destination location.
 * @param spacing The number of pixels to skip along the line before each returned location
 *   except the first, which is the first spaced spot along the line.
 * @param maxDistance_ The distance to not travel beyond.
 * @param maxLocations The max number of locations to return (0 = no constraint).
 * @return A collection of pixel locations along the line except for the first (the source)
 *   which is the first location that maintains the given spacing.
 */
fun getLineLocations(
    from: PixelPoint,
    to: PixelPoint,
    spacing: Int,
    maxDistance_: PixelDistance?,
    maxLocations: Int
): List<PixelPoint> {

    // from and to must differ; getUnitVector does not guard against equal points.
    val direction = getUnitVector(from, to)
    direction.x *= spacing.toFloat()
    direction.y *= spacing.toFloat()

    var maxDistance = maxDistance_
    if (maxDistance == null) {
        // Without a limit, the line runs the full length from from to to.
        maxDistance = getDistance(from, to)
    }

    // Favor the maximum number of locations returned.

    var numMoves = (maxDistance.distance / spacing).toFloat()
    // maxLocations of 0 means no cap. Distance 100 with spacing 30 gives three moves, and a cap of
    // 2 cuts that to two.
    if (maxLocations != 0) {
        numMoves = min(numMoves, maxLocations.toFloat())
    }
    val current = Point2D.Float(from.x.toFloat(), from.y.toFloat())
    var rounded = Point(from.x, from.y)
    val locations = mutableListOf<PixelPoint>()
    var i = 0
    // The first location is already one spacing past from; from itself is never added.
    while (i < numMoves) {
        current.x = current.x + direction.x
        current.y = current.y + direction.y
        // Positions accumulate in floats and are truncated only on output, so rounding does not
        // build up along the line.
        rounded.move(current.x.toInt(), current.y.toInt())
        locations.add(PixelPoint(rounded))
        i++
    }

    return locations
}
