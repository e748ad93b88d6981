/*
 * A rectangle on the tile grid, stored as a TilePoint location plus a TileDimensions size, with x,
 * y, width and height read through to those two objects. Equality and hashing compare only
 * location and size, so a subclass instance equals a plain one with the same values.
 */
package solnofen.contexts.gameplay.areas.geometry

open class TileRectangle(
        open val location: TilePoint,
        open val size: TileDimensions) {

    val x: Int
        get() = location.x

    val y: Int
        get() = location.y

    val width: Int
        get() = size.width

    val height: Int
        get() = size.height

    constructor() : this(TilePoint(0, 0), TileDimensions())

    constructor(other: TileRectangle) : this(other.location, other.size)

    constructor(x: Int, y: Int, w: Int, h: Int) : this(TilePoint(x, y), TileDimensions(w, h))

    override fun toString(): String {
        return "x=$x y=$y size=${size.width} x ${size.height}"
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is TileRectangle && location == other.location && size == other.size

    override fun hashCode(): Int {
        // Combines both component hashes, so rectangles that are equal under equals also hash
        // equally.
        return 31 * location.hashCode() + size.hashCode()
    }
}
