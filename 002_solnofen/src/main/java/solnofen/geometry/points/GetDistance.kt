/*
 * Euclidean distance between two points; (0,0) to (3,4) gives 5.
 */
package solnofen.geometry.points

fun getDistance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
    return Math.sqrt(((y2 - y1).toFloat() * (y2 - y1).toFloat() + (x2 - x1).toFloat() * (x2 - x1).toFloat()).toDouble()).toFloat()
}
