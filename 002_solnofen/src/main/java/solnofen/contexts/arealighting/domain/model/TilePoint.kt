/*
 * Tile coordinates; toPixelPoint writes the tile's center pixel, e.g. tile (2,1) gives (80,48)
 * with 32-pixel tiles.
 */
package solnofen.contexts.arealighting.domain.model

interface TilePoint {
    val x: Int
    val y: Int
    fun toPixelPoint(use: MutablePixelPoint) {
        use.set(x * tileWidth + tileWidth / 2, y * tileHeight + tileHeight / 2)
    }

    fun matches(other: TilePoint): Boolean = other.x == x && other.y == y
}
