/*
 * A read-only rectangle in pixel coordinates, with an overlap test.
 */
package solnofen.contexts.pathfinding.domain.model

interface PixelRectangle {
    val x: Int
    val y: Int
    val width: Int
    val height: Int

    fun intersects(other: PixelRectangle): Boolean
}
