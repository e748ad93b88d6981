package solnofen.contexts.pathfinding.domain.model

/**
 * An extension to the PixelPoint interface whose coordinates can be changed.
 */
interface MutablePixelPoint : PixelPoint {
    fun set(x: Int, y: Int): MutablePixelPoint
    /**
     * Copies only p's coordinates, so p itself is not kept.
     */
    fun set(p: PixelPoint) = set(p.x, p.y)
}
