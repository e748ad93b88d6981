package solnofen.contexts.gameplay.areas.extensions.geometry

import kotlin.math.abs

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

/**
 * @param from The starting location.
 * @param to The ending location.
 * @param distance The distance.
 * @return True if the orthogonal distances are at most that provided.
 */
fun areOrthogonalDistancesAtMost(
    from: PixelPoint,
    to: PixelPoint,
    distance: PixelDistance,
): Boolean {
    // Each axis is tested on its own, so this is a square test: (0,0) to (10,10) passes at 10
    // though the true length is about 14.
    if (abs(from.x - to.x) > distance.distance) return false
    if (abs(from.y - to.y) > distance.distance) return false
    return true
}
