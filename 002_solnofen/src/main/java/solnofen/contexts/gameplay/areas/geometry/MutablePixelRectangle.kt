package solnofen.contexts.gameplay.areas.geometry

import java.io.Serializable

import solnofen.events.ReporterMixin

/**
 * A <code>PixelRectangle</code> subclass that can inform listeners when its
 * location and/or size changes (as they might need to perform matching
 * changes in their own class). Also it's Serializable.
 */
class MutablePixelRectangle : PixelRectangle(), Serializable, ReporterMixin<() -> Unit>,
	solnofen.contexts.pathfinding.domain.model.MutablePixelRectangle {
	// The following are only visible for speed purposes--the
	// overridden variables are not meant to be modified.
	val mutableLocation = MutablePixelPoint(0, 0)
	/**
	 * Changing these directly informs only their own listeners, never this rectangle's.
	 */
	val mutableSize = MutablePixelDimensions(0, 0)

	/**
	 * Hands out the mutable objects themselves, typed as read-only. A caller that casts them back
	 * can move this without informing the rectangle's listeners.
	 */
	override val location: PixelPoint
		get() = mutableLocation

	override val size: PixelDimensions
		get() = mutableSize

	/**
	 * Sets this to coordinates of the given point, without changing size.
	 * Informs listeners. Returns this.
	 *
	 * @param to the new position for this.
	 */
	fun setLocation(to: PixelPoint): MutablePixelRectangle {
		return setLocation(to.x, to.y)
	}

	/**
	 * Sets this to coordinates of the given point, which must be a <code>PixelPoint</code>,
	 * without changing size. Informs listeners. Returns this.
	 *
	 * @param to the new position for this.
	 */
	override fun setLocation(to: solnofen.contexts.pathfinding.domain.model.PixelPoint): MutablePixelRectangle {
		// Throws ClassCastException for a pathfinding PixelPoint that is not this package's
		// PixelPoint.
		return setLocation(to as PixelPoint)
	}

	/**
	 * Sets this to the given point, without changing size. Informs listeners.
	 * Returns this.
	 *
	 * @param x the x coordinate to use instead of this's current x.
	 * @param y the y coordinate to use instead of this's current y.
	 */
	fun setLocation(x: Int, y: Int): MutablePixelRectangle {
		// Keeps the current size and goes through set, so the rectangle's listeners are informed.
		return set(x, y, size.width, size.height)
	}

	/**
	 * Translates this by the specified distance.
	 *
	 * @param dx the distance to translate in X.
	 * @param dy the distance to translate in Y.
	 * @return this.
	 */
	override fun translate(dx: Int, dy: Int): MutablePixelRectangle {
		// The point's own listeners hear of the move first, with its old coordinates. The
		// rectangle's listeners follow.
		this.mutableLocation.translate(dx, dy)
		// Reported even when dx and dy are both zero, unlike the point's own listeners.
		reportToListeners {
			it()
		}
		return this
	}

	/**
	 * Changes size to given dimensions, without changing location.
	 * Informs listeners. Returns this.
	 *
	 * @param size the new size for this.
	 */
	fun setSize(size: PixelDimensions): MutablePixelRectangle {
		return setSize(size.width, size.height)
	}

	/**
	 * Changes size to given dimensions, which must be a <code>PixelDimensions</code>,
	 * without changing location. Informs listeners. Returns this.
	 *
	 * @param size the new size for this.
	 */
	override fun setSize(size: solnofen.contexts.pathfinding.domain.model.PixelDimensions): MutablePixelRectangle {
		// Throws ClassCastException unless the argument is this package's PixelDimensions.
		return setSize(size as PixelDimensions)
	}

	/**
	 * Changes size to given values, without changing location.
	 * Informs listeners. Returns this.
	 *
	 * @param width the new width for this.
	 * @param height the new height for this.
	 */
	override fun setSize(width: Int, height: Int): MutablePixelRectangle {
		return set(location.x, location.y, width, height)
	}

	/**
	 * Sets the location and size of this
	 * to the given values. Informs listeners. Returns this.
	 *
	 * @param x the new location for the left side of this.
	 * @param y the new location for the top side of this.
	 * @param w the new width of this.
	 * @param h the new height of this.
	 */
	operator fun set(x: Int, y: Int, w: Int, h: Int): MutablePixelRectangle {
		// Order matters here. Location listeners run while the size still holds its old value.
		// Size listeners run next. The rectangle's listeners run last, once both parts are
		// updated.
		mutableLocation.set(x, y)
		mutableSize.set(w, h)

		// The rectangle's listeners get no arguments and are called on every set, even when
		// nothing changed.
		reportToListeners {
			it()
		}

		return this
	}

	/**
	 * Sets location and size
	 * identically to those of another <code>PixelRectangle</code>.
	 * Informs listeners. Returns this.
	 *
	 * @param other <code>PixelRectangle</code> whose location and size
	 * are to be made the same as this's.
	 * @return this.
	 */
	fun set(other: PixelRectangle): MutablePixelRectangle {
		return set(other.location.x, other.location.y, other.size.width, other.size.height)
	}

	/**
	 * Sets location and size identically to those of another rectangle,
	 * which must be a <code>PixelRectangle</code>. Informs listeners. Returns this.
	 *
	 * @param other rectangle whose location and size are to be made the same as this's.
	 * @return this.
	 */
	override fun set(other: solnofen.contexts.pathfinding.domain.model.PixelRectangle): MutablePixelRectangle {
		// Throws ClassCastException unless the argument is this package's PixelRectangle.
		return set(other as PixelRectangle)
	}

	/**
	 * Positions this so the given point is in its center, without changing size.
	 *
	 * @param other a point that will be the center of this after the call is completed.
	 */
	fun centerOn(other: PixelPoint) {
		set(other.x - size.width / 2, other.y - size.height / 2, size.width, size.height)
	}


	override var listeners = HashSet<() -> Unit>()

	override fun addListener(listener: () -> Unit) {
		super<ReporterMixin>.addListener(listener)
	}

	override fun removeListener(listener: () -> Unit) {
		super<ReporterMixin>.removeListener(listener)
	}

	override fun reportToListeners(report: (() -> Unit) -> Unit) {
		super<ReporterMixin>.reportToListeners(report)
	}
}
