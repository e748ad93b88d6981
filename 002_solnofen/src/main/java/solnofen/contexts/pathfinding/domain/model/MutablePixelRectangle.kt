/*
 * Extends PixelRectangle with in-place setters for location and size; each returns a
 * MutablePixelRectangle, so calls can be chained.
 */
package solnofen.contexts.pathfinding.domain.model

interface MutablePixelRectangle : PixelRectangle {
    fun setLocation(to: PixelPoint): MutablePixelRectangle
    fun setSize(width: Int, height: Int): MutablePixelRectangle
    fun setSize(size: PixelDimensions): MutablePixelRectangle
    fun set(other: PixelRectangle): MutablePixelRectangle
    fun translate(dx: Int, dy: Int): MutablePixelRectangle
}
