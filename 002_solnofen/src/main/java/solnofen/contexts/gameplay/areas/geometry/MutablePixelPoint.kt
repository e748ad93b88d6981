package solnofen.contexts.gameplay.areas.geometry

import java.awt.Point

import solnofen.events.ReporterMixin

/**
 * A mutable integer 2-tuple representing a point in an area whose behavior in almost
 * all respects is identical to the original Java type, except for the ability
 * to have listeners informed when its X and/or its Y change.
 */
open class MutablePixelPoint(x: Int, y: Int) : PixelPoint(x, y), ReporterMixin<(Int, Int) -> Unit>,
	solnofen.contexts.arealighting.domain.model.MutablePixelPoint,
	solnofen.contexts.lineofsightblocking.domain.model.MutablePixelPoint,
	solnofen.contexts.pathfinding.domain.model.MutablePixelPoint,
	solnofen.contexts.beingmovement.domain.model.MutablePixelPoint {
	// Our current state, retained as instance variables.
	private var currentX: Int = x
	private var currentY: Int = y
	/**
	 * Sets X and Y to specified values and, if either has changed, informs listeners
	 * (if any) of old values. Returns this.
	 *
	 * @param x the value to set X to.
	 * @param y the value to set Y to.
	 * @return this, already mutated.
	 */
	override operator fun set(x: Int, y: Int): MutablePixelPoint {
		// Nothing is reported when both coordinates are unchanged, so translate(0, 0) calls no
		// listener.
		if (x != currentX || y != currentY) {
			// Listeners get the previous coordinates. By the time they run, x and y already return
			// the new ones.
			val oldX = currentX
			val oldY = currentY
			currentX = x
			currentY = y
			reportToListeners { it(oldX, oldY) }
		}

		return this
	}

	/**
	 * Sets X and Y to those of the given point. Returns this.
	 *
	 * @param other the point whose coordinates this is to take.
	 * @return this, already mutated.
	 */
	fun set(other: PixelPoint): MutablePixelPoint {
		// Goes through set(x, y), so listeners are informed exactly as for a direct call.
		return set(other.x, other.y)
	}

	/**
	 * Translates this by a specified offset (delta-X and delta-Y). Returns this, already
	 * mutated.
	 *
	 * @param dx the horizontal distance to translate this in.
	 * @param dy the vertical distance to translate this in.
	 */
	override fun translate(dx: Int, dy: Int): MutablePixelPoint {
		// Int addition wraps on overflow. For example, Int.MAX_VALUE + 1 becomes Int.MIN_VALUE,
		// and that wrapped value is stored and reported.
		return set(currentX + dx, currentY + dy)
	}

	/**
	 * Returns X.
	 */
	final override val x
		get() = this.currentX

	/**
	 * Returns Y.
	 */
	final override val y
		get() = this.currentY

	/**
	 * Constructs and initializes this at (0, 0).
	 */
	constructor() : this(0, 0)

	/**
	 * Constructs and initializes this with the X and Y of the given PixelPoint.
	 *
	 * @param other the PixelPoint whose coordinates will be used to initialize this.
	 */
	constructor(other: PixelPoint) : this(other.x, other.y)

	/**
	 * Constructs and initialized this with the X and Y of the given Point.
	 *
	 * @param p the Point whose coordinates will be used to initialize this.
	 */
	constructor(p: Point) : this(p.x, p.y)


	/**
	 * A HashSet, so one listener instance added twice is still called once per change.
	 */
	override var listeners = HashSet<(Int, Int) -> Unit>()

	override fun addListener(listener: (Int, Int) -> Unit) {
		super<ReporterMixin>.addListener(listener)
	}

	override fun removeListener(listener: (Int, Int) -> Unit) {
		super<ReporterMixin>.removeListener(listener)
	}

	override fun reportToListeners(report: ((Int, Int) -> Unit) -> Unit) {
		super<ReporterMixin>.reportToListeners(report)
	}
}
