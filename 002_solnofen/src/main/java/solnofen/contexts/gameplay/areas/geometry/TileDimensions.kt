/*
 * Tile width and height as a value type, equal and hashed by both numbers.
 */
package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

open class TileDimensions(
        open val width: Int,
        open val height: Int) :
        Serializable {

    constructor(): this(0, 0)
    constructor(other: TileDimensions): this(other.width, other.height)
    constructor(d: java.awt.Dimension): this(d.width, d.height)

    override fun toString(): String {
        return "width=$width height=$height"
    }

    override fun equals(other: Any?): Boolean {
        // Reads the width and height a subclass may override, so a subclass compares by its
        // current values.
        return this === other || (other is TileDimensions && width == other.width && height == other.height)
    }

    override fun hashCode(): Int {
        return 31 * width + height
    }
}
