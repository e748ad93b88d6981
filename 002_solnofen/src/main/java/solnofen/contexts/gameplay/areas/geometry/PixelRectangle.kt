/*
 * Pixel rectangle built from a PixelPoint and a PixelDimensions, with x, y, width and height read
 * through them on each access. Containment and overlap tests pass these four values to the shared
 * rectangle helpers, and equality rests on the equals of location and size.
 */
package solnofen.contexts.gameplay.areas.geometry

import solnofen.geometry.rectangles.containsPoint
import solnofen.geometry.rectangles.intersects

open class PixelRectangle(
        open val location: PixelPoint,
        open val size: PixelDimensions) :
        solnofen.contexts.pathfinding.domain.model.PixelRectangle { // pathfinding context

    override val x: Int
        get() = location.x

    override val y: Int
        get() = location.y

    override val width: Int
        get() = size.width

    override val height: Int
        get() = size.height

    constructor(): this(PixelPoint(0, 0), PixelDimensions())

    fun contains(p: PixelPoint): Boolean {
        return containsPoint(x, y, width, height, p.x, p.y)
    }

    override fun toString(): String {
        return "x=${location.x} y=${location.y} size=${size.width} x ${size.height}"
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is PixelRectangle && location == other.location && size == other.size)
    }

    override fun hashCode(): Int {
        // Combines the two part hashes so that it agrees with equals.
        return 31 * location.hashCode() + size.hashCode()
    }

    fun intersects(r: PixelRectangle): Boolean {
        return intersects(x, y, width, height, r.x, r.y, r.width, r.height)
    }

    override fun intersects(other: solnofen.contexts.pathfinding.domain.model.PixelRectangle)
            : Boolean {
        // Expects a PixelRectangle. Any other implementation of the pathfinding interface throws
        // ClassCastException here.
        return intersects(other as PixelRectangle)
    }
}
