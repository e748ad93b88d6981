/*
 * Writable tile point; set(p) copies another tile point's coordinates into this one.
 */
package solnofen.contexts.arealighting.domain.model

interface MutableTilePoint : TilePoint {
    fun set(x: Int, y: Int): MutableTilePoint
    fun set(p: TilePoint): MutableTilePoint = set(p.x, p.y)
}
