/*
 * Tile coordinates; toPixelPoint gives the tile's center pixel, so tile (2, 0) maps to pixel (80,
 * 16).
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface TilePoint {
    val x: Int
    val y: Int
    fun toPixelPoint(use: MutablePixelPoint) {
        use.set(x * tileWidth + tileWidth / 2, y * tileHeight + tileHeight / 2)
    }

    //  Compares by coordinates
    fun matches(other: TilePoint): Boolean {
        return other.x == x && other.y == y
    }
}
