package solnofen.contexts.gameplay.areas.extensions.geometry

import kotlin.math.roundToInt
import kotlin.math.sqrt

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * Allocates a new PixelDistance on each call; the three-argument form reuses one.
 */
fun getDistance(from: PixelPoint, to: PixelPoint) = getDistance(from, to, PixelDistance())

/** The distance from this point to the given one. */
@JvmName("getDistanceTo")
fun PixelPoint.getDistance(to: PixelPoint): PixelDistance = getDistance(this, to)

/**
 * Conveniently gets the distance between two 2D points, rounded and inside
 * the given object, which then is returned.
 *
 * TODO: Merge and simplify using refs from geometry-points/-vectors.
 *
 * @param use Where to store the result.
 * @return The given use argument.
 */
fun getDistance(from: PixelPoint, to: PixelPoint, use: PixelDistance): PixelDistance {
    val a = (to.y - from.y).toFloat()
    val b = (to.x - from.x).toFloat()
    val d = (a * a + b * b).toDouble()
    // Rounded to the nearest pixel: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1.
    use.distance = sqrt(d).toFloat().roundToInt()
    return use
}
