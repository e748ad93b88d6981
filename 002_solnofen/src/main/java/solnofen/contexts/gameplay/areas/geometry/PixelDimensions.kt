/*
 * Immutable pixel width and height, shared as a value with the pathfinding and being-movement
 * contexts.
 */
package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

open class PixelDimensions(
        override val width: Int,
        override val height: Int) :
        Serializable,
        solnofen.contexts.pathfinding.domain.model.PixelDimensions, // pathfinding context
        solnofen.contexts.beingmovement.domain.model.PixelDimensions {
    constructor(): this(0, 0)
    constructor(other: PixelDimensions): this(other.width, other.height)
    constructor(d: java.awt.Dimension): this(d.width, d.height)

    override fun toString(): String {
        return "width=$width height=$height"
    }

    override fun equals(other: Any?): Boolean {
        // Any PixelDimensions subclass with the same width and height is equal, which matches
        // hashCode below.
        return this === other || (other is PixelDimensions && width == other.width && height == other.height)
    }

    override fun hashCode(): Int {
        // For example, 10x2 hashes to 312. Unequal sizes can collide.
        return 31 * width + height
    }
}
