/*
 * Immutable pixel coordinate used as a value type, compared and hashed by x and y.
 */
package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

open class PixelPoint(
        override val x: Int,
        override val y: Int) :
        Serializable,
        solnofen.contexts.arealighting.domain.model.PixelPoint, // arealighting context
        solnofen.contexts.lineofsightblocking.domain.model.PixelPoint,
        solnofen.contexts.pathfinding.domain.model.PixelPoint,
        solnofen.contexts.beingmovement.domain.model.PixelPoint {

    constructor(other: PixelPoint): this(other.x, other.y)
    constructor(p: java.awt.Point): this(p.x, p.y)

    override fun toString(): String {
        return "x=$x y=$y"
    }

    override fun equals(other: Any?): Boolean {
        // Subclasses compare equal to a plain PixelPoint with the same coordinates.
        return this === other || (other is PixelPoint && x == other.x && y == other.y)
    }

    override fun hashCode(): Int {
        // For example, (1,2) hashes to 33, as does (0,33). Equal points always hash alike.
        return 31 * x + y
    }
}
