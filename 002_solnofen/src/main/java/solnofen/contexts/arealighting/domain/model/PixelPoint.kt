/*
 * Pixel coordinates; toTilePoint divides by tile size, e.g. (70,40) becomes tile (2,1), truncating
 * toward zero.
 */
package solnofen.contexts.arealighting.domain.model

interface PixelPoint {
    val x: Int
    val y: Int
    fun toTilePoint(use: MutableTilePoint) {
        use.set(x / tileWidth, y / tileHeight)
    }

    fun matches(other: PixelPoint): Boolean = other.x == x && other.y == y
}
