/*
 * Tile coordinate that moves in place and tells its listeners after each real move, passing them
 * the coordinates it held before. set(x, y) is the only writer of x and y, and the other set and
 * translate delegate to it, so its no-change shortcut and its report cover every move.
 */
package solnofen.contexts.gameplay.areas.geometry

import solnofen.events.ReporterMixin

open class MutableTilePoint(x: Int, y: Int) :
        TilePoint(x, y),
        ReporterMixin<(x: Int, y: Int) -> Unit>,
        solnofen.contexts.arealighting.domain.model.MutableTilePoint,
        solnofen.contexts.lineofsightblocking.domain.model.MutableTilePoint {
    final override var x = x
        private set

    final override var y = y
        private set

    constructor(): this(0, 0)
    constructor(other: TilePoint) : this(other.x, other.y)
    constructor(p: java.awt.Point) : this(p.x, p.y)

    @Suppress("UNCHECKED_CAST")
    override var listeners: HashSet<(x: Int, y: Int) -> Unit> =
            HashSet<(x: Int, y: Int) -> Unit>() as HashSet<Any?> as HashSet<(Int, Int) -> Unit>

    override fun set(x: Int, y: Int): MutableTilePoint {
        if (x == this.x && y == this.y) return this
        val oldX = this.x
        val oldY = this.y

        this.x = x
        this.y = y

        // Listeners get the old position: for example (2,3).translate(1,-1) stores (3,2) and
        // reports (2,3).
        reportToListeners { it(oldX, oldY) }

        return this
    }

    fun set(p: TilePoint): MutableTilePoint {
        return set(p.x, p.y)
    }

    fun translate(dx: Int, dy: Int): MutableTilePoint {
        return set(x + dx, y + dy)
    }
}
