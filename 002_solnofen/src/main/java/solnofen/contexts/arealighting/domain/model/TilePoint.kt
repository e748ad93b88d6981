package solnofen.contexts.arealighting.domain.model

interface TilePoint {
    fun getX(): Int
    fun getY(): Int
    fun toPixelPoint(use: MutablePixelPoint) {
        use.set(x * tileWidth + tileWidth / 2, y * tileHeight + tileHeight / 2)
    }

    fun matches(other: TilePoint): Boolean = other.x == x && other.y == y
}

val TilePoint.x: Int
    inline get() = getX()

val TilePoint.y: Int
    inline get() = getY()
