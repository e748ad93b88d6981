/*
 * Tile point that can be overwritten in place; set(p) copies the coordinates through set(x, y).
 */
package solnofen.contexts.lineofsightblocking.domain.model

interface MutableTilePoint : TilePoint{
    fun set(x: Int, y: Int): MutableTilePoint
    fun set(p: TilePoint): MutableTilePoint {
        return set(p.x, p.y)
    }
}
