package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.objectpools.pixelDistancePool

/**
 * Returns true if the distance between the given points is, up to the
 * granularity of the pixel, less than or equal to that given by [atMost].
 * This is a precise measurement -- a more efficient, imprecise one is
 * [areOrthogonalDistancesAtMost].
 */
fun isDistanceAtMost(from: PixelPoint, to: PixelPoint, atMost: PixelDistance): Boolean {
    // The cheaper per-axis check rejects far-off points before any squaring is done.
    if (!areOrthogonalDistancesAtMost(from, to, atMost))
        return false

    // Squares are compared to avoid a square root: atMost 5 gives 25, so an offset of 3 by 4
    // (squared 25) still counts.
    val atMostSquared = atMost.distance * atMost.distance
    val squaredDistance = pixelDistancePool.supply()
    getSquaredDistance(from, to, squaredDistance)
    val result = squaredDistance.distance <= atMostSquared
    pixelDistancePool.reclaim(squaredDistance)
    return result
}

/** Whether the distance from this point to the given one is at most [atMost]. */
@JvmName("isDistanceToAtMost")
fun PixelPoint.isDistanceAtMost(to: PixelPoint, atMost: PixelDistance): Boolean = isDistanceAtMost(this, to, atMost)
