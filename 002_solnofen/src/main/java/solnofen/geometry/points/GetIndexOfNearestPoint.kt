/*
 * Scans every point once and returns the index of the one closest to location; an empty list
 * throws instead of returning an index.
 */
package solnofen.geometry.points

import solnofen.contexts.gameplay.areas.geometry.PixelPoint

fun getIndexOfNearestPoint(location: PixelPoint, points: List<PixelPoint>): Int {
    if (points.isEmpty()) {
        throw UnsupportedOperationException("Empty collection can't be reduced.")
    }
    var nearestPointIndex = 0
    var nearestDistance = Float.MAX_VALUE
    for ((index, currentPoint) in points.withIndex()) {
        val distance = getDistance(location.x, location.y, currentPoint.x, currentPoint.y)
        // Strict comparison keeps the earliest index when distances tie.
        if (distance < nearestDistance) {
            nearestPointIndex = index
            nearestDistance = distance
        }
    }
    return nearestPointIndex
}
