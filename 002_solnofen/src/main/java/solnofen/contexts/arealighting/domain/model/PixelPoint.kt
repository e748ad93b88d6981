package solnofen.contexts.arealighting.domain.model

interface PixelPoint {
    fun getX(): Int
    fun getY(): Int
    fun toTilePoint(use: MutableTilePoint) {
        use.set(x / tileWidth, y / tileHeight)
    }

    fun matches(other: PixelPoint): Boolean = other.x == x && other.y == y
}

val PixelPoint.x: Int
    inline get() = getX()

val PixelPoint.y: Int
    inline get() = getY()
