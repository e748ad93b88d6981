/*
 * Writable pixel point, so pooled instances can be reused; set copies coordinates and translate
 * shifts them.
 */
package solnofen.contexts.arealighting.domain.model

interface MutablePixelPoint : PixelPoint {
    fun set(x: Int, y: Int): MutablePixelPoint
    fun set(p: PixelPoint): MutablePixelPoint = set(p.x, p.y)
    fun translate(dx: Int, dy: Int): MutablePixelPoint
}
