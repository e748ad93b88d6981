/*
 * Base implementation of Entity, keeping location and bounds in mutable geometry objects that are
 * exposed read-only and kept in sync by listeners. Moving the location recentres the bounds, which
 * then calls the onBoundsChanged hook for subclasses. It also throttles movement sounds with a
 * counter and answers line-of-sight and on-screen visibility queries through the area and the
 * AreaView. Java serialization restores the state, and readObject must then register the listeners
 * again.
 */
package solnofen.contexts.gameplay.entities

import java.awt.Image
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable

import solnofen.contexts.beingmovement.domain.model.PixelPoint as BMPixelPoint
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.MutablePixelRectangle
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelRectangle
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.views.areaview.AreaView
import solnofen.gui.views.areaview.extensions.geometry.doesRectangleIntersectViewArea
import solnofen.sounds.Sound
import solnofen.sounds.Sounds

abstract class Entity1 : Entity, Serializable {

    /**
     * Lateinit, so reading area before placeInArea has run throws
     * UninitializedPropertyAccessException.
     */
    final override lateinit var area: Area
        private set

    protected val mutableLocation = MutablePixelPoint()

    /**
     * The same object as mutableLocation, typed read-only, so it reflects every later move.
     */
    override val location: PixelPoint = mutableLocation

    protected val mutableBounds = MutablePixelRectangle()

    override val bounds: PixelRectangle = mutableBounds

    /**
     * Transient, so after loading a saved game the counter starts again at 0 and image starts as
     * null.
     */
    @Transient
    protected var movementSoundCounter = 0

    @Transient
    override var image: Image? = null

    override val isVisible = true

    /**
     * Deserialization does not run this block, which is why readObject calls setupListeners again.
     */
    init {
        setupListeners()
    }

    override fun placeInArea(area: Area, location: PixelPoint) {
        // Assigned before the location, so an onBoundsChanged override reached through the
        // location listener can already read area.
        this.area = area
        this.mutableLocation.set(location)
        onPlacedInArea()
    }

    open fun onPlacedInArea() {}

    override fun moveTo(location: PixelPoint) {
        this.mutableLocation.set(location)
    }

    protected open val movementSoundInterval: Int
        get() = 32

    override val impassibleBounds: PixelRectangle
        get() = bounds

    override val movementType: MovementType
        get() = MovementType.WALKING_NO_HANDS

    override val bmMovementType: solnofen.contexts.beingmovement.domain.model.MovementType
        get() = movementType.toBMMovementType()

    protected open val movementSound: Sound?
        get() = if (movementType.isQuiet) null else Sounds.movement

    override val shouldDrawOnTop: Boolean
        get() = false

    /**
     * Only registers listeners. Calling it twice on the same objects would add duplicate
     * listeners, so it runs once at construction and once per deserialization.
     */
    private fun setupListeners() {
        mutableLocation.addListener { _,_ ->
            mutableBounds.centerOn(location)
            // Reapplies the size property, which subclasses may override. With the default it is
            // the bounds' own size.
            mutableBounds.setSize(size)
        }
        mutableBounds.addListener {
            onBoundsChanged()
        }
    }

    override fun onImageToChange() {
        image = null
    }

    protected open fun onBoundsChanged() {}

    /**
     * A sound is issued only when the counter is 0. With the default interval of 32, the counter
     * runs 0..32 and then wraps, so the sound plays on calls 1, 34, 67 and so on, once every 33
     * calls. Quiet movement types give a null sound and skip it, but the counter still advances.
     */
    override fun checkForMovementSound() {
        if (movementSoundCounter == 0) {
            movementSound?.let { sound ->
                area.onSoundIssued(sound, location, forPlayerOnly = this !is Player)
            }
        }
        movementSoundCounter = if (movementSoundCounter == movementSoundInterval) 0 else movementSoundCounter + 1
    }

    //
    // GAME STATE SAVING
    //

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(stream: ObjectInputStream) {
        stream.defaultReadObject()
        setupListeners()
    }

    /**
     * Asks the area whether the point `of` can see this entity's location.
     */
    fun isInLOSOf(of: PixelPoint): Boolean =
        area.canSeeExt(of, location).canSee

    /**
     * Casts to the gameplay PixelPoint, so a different BMPixelPoint implementation would throw
     * ClassCastException.
     */
    override fun isInLOSOf(location: BMPixelPoint): Boolean = isInLOSOf(location as PixelPoint)

    /**
     * True only if an AreaView exists, this entity's bounds intersect its view area, the area has
     * a player, and this entity's location is in that player's line of sight. Any missing piece
     * gives false.
     */
    override val isVisibleToUser: Boolean
        get() {
            AreaView.instance?.let { areaView ->
                if (areaView.doesRectangleIntersectViewArea(bounds)) {
                    area.player?.let { player ->
                        if (player.isInLOSOf(location)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
}
