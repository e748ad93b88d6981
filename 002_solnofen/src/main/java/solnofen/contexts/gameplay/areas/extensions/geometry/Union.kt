/*
 * Merges two pixel rectangles into the smallest one covering both.
 */
package solnofen.contexts.gameplay.areas.extensions.geometry

import kotlin.math.max
import kotlin.math.min

import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelRectangle

/**
 * @return The smallest rectangle containing both this rectangle and the given one.
 */
fun PixelRectangle.union(other: PixelRectangle): PixelRectangle {
    val left = min(x, other.x)
    val top = min(y, other.y)
    // Right and bottom are exclusive edges. For example, (0,0,10×10) and (5,20,10×5) give right 15
    // and bottom 25, so the result is 15×25.
    val right = max(x + width, other.x + other.width)
    val bottom = max(y + height, other.y + other.height)
    return PixelRectangle(PixelPoint(left, top), PixelDimensions(right - left, bottom - top))
}
