/*
 * Rectangle in tile units whose position and size live in a MutableTilePoint and a
 * MutableTileDimensions, exposed read-only through location and size. Every change goes through
 * set(x, y, w, h), which writes location, then size, then notifies the rectangle's listeners once
 * with no arguments.
 */
package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

import solnofen.events.ReporterMixin

class MutableTileRectangle() :
        TileRectangle(),
        Serializable,
        ReporterMixin<() -> Unit> {
    /**
     * Owned by the rectangle. Changing it directly skips the rectangle's own report, though the
     * point still notifies its own listeners.
     */
    val mutableLocation = MutableTilePoint()
    override val location: TilePoint
        get() = mutableLocation

    val mutableSize = MutableTileDimensions()
    override val size: TileDimensions
        get() = mutableSize

    @Suppress("UNCHECKED_CAST")
    override var listeners =
            HashSet<() -> Unit>() as HashSet<Any?> as HashSet<() -> Unit>

    constructor(other: TileRectangle) : this() {
        mutableLocation.set(other.location)
        mutableSize.set(other.size)
    }

    fun setLocation(x: Int, y: Int): MutableTileRectangle {
        return set(x, y, size.width, size.height)
    }

    fun setLocation(to: TilePoint): MutableTileRectangle {
        return this.setLocation(to.x, to.y)
    }

    fun setSize(w: Int, h: Int): MutableTileRectangle {
        return set(location.x, location.y, w, h)
    }

    fun setSize(size: TileDimensions): MutableTileRectangle {
        return this.setSize(size.width, size.height)
    }

    fun set(x: Int, y: Int, w: Int, h: Int): MutableTileRectangle {
        mutableLocation.set(x, y)
        mutableSize.set(w, h)

        // Fires on every call, even when nothing changed, unlike MutableTilePoint.set.
        reportToListeners { it() }

        return this
    }

    fun set(other: TileRectangle): MutableTileRectangle {
        return set(other.location.x, other.location.y, other.size.width, other.size.height)
    }
}
