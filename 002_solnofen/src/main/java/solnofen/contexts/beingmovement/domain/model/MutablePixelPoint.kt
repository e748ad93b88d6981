/*
 * A pixel point that can be overwritten in place; set(p) copies p's coordinates.
 */
package solnofen.contexts.beingmovement.domain.model

interface MutablePixelPoint: PixelPoint {
    fun set(x: Int, y: Int): MutablePixelPoint
    fun set(p: PixelPoint) = set(p.x, p.y)
}
