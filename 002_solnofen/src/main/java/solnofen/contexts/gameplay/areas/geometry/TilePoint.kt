/*
 * Read-only tile coordinate, compared and hashed by x and y.
 */
package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

open class TilePoint(
        override val x: Int,
        override val y: Int) :
        // arealighting context
        solnofen.contexts.arealighting.domain.model.TilePoint,
        Serializable {

    constructor(): this(0, 0)
    constructor(other: TilePoint): this(other.x, other.y)
    constructor(p: java.awt.Point): this(p.x, p.y)

    override fun toString(): String {
        return "x=$x y=$y"
    }

    override fun equals(other: Any?): Boolean {
        // Uses the overridden x and y, so a MutableTilePoint equals a TilePoint at the same spot,
        // and its hash shifts as it moves.
        return this === other || (other is TilePoint && x == other.x && y == other.y)
    }

    override fun hashCode(): Int {
        return 31 * x + y
    }
}
