/*
 * Pixel coordinates; toTilePoint divides by tile size, so pixel (70, 31) maps to tile (2, 0).
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface PixelPoint {
    val x: Int
    val y: Int
    fun toTilePoint(use: MutableTilePoint) {
        use.set(x / tileWidth, y / tileHeight)
    }

    //  Compares by coordinates
    fun matches(other: PixelPoint): Boolean {
        return other.x == x && other.y == y
    }
}
