/*
 * Pixel point that can be overwritten in place so pooled instances can be reused; set(p) copies
 * through set(x, y).
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface MutablePixelPoint : PixelPoint {
    fun set(x: Int, y: Int): MutablePixelPoint
    fun set(p: PixelPoint): MutablePixelPoint {
        return set(p.x, p.y)
    }
    fun translate(dx: Int, dy: Int): MutablePixelPoint
}
