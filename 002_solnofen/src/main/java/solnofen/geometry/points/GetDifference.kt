/*
 * Offset from the first point to the second: (1,2) to (4,0) gives (3,-2).
 */
package solnofen.geometry.points

fun getDifference(x1: Int, y1: Int, x2: Int, y2: Int): Difference {
    return Difference(
        x = x2 - x1,
        y = y2 - y1
    )
}
