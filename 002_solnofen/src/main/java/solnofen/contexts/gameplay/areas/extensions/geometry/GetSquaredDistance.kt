package solnofen.contexts.gameplay.areas.extensions.geometry

import kotlin.math.roundToInt

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * Gets the distance squared between two 2D points, rounded and inside
 * the given object, which then is returned.
 *
 * TODO: Merge and simplify using refs from geometry-points/-vectors.
 *
 * @return The provided use argument.
 */
fun getSquaredDistance(from: PixelPoint, to: PixelPoint, use: PixelDistance): PixelDistance {
    val a = (to.y - from.y).toFloat()
    val b = (to.x - from.x).toFloat()
    // No square root: (0,0) to (3,4) gives 25, so compare against squared limits.
    use.distance = (a * a + b * b).roundToInt()
    return use
}
