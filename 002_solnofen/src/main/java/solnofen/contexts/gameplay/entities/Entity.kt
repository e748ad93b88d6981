/*
 * Gameplay contract for anything placed in an Area, joining the pathfinding and being-movement
 * Entity interfaces and narrowing their area, location and bounds to the gameplay geometry types.
 * Callers place an entity with placeInArea, then reposition it with moveTo. act and onTurnOver are
 * per-turn hooks with empty defaults.
 */
package solnofen.contexts.gameplay.entities

import java.awt.Image

import solnofen.contexts.beingmovement.domain.model.Entity as BMEntity
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelRectangle
import solnofen.contexts.gameplay.entities.beings.MovementType

interface Entity : solnofen.contexts.pathfinding.domain.model.Entity, BMEntity {

    override val area: Area

    override val location: PixelPoint

    override val bounds: PixelRectangle

    /**
     * Derived rather than stored, so by default size changes only when bounds changes.
     */
    override val size: PixelDimensions
        get() = bounds.size

    val image: Image?

    val impassibleBounds: PixelRectangle

    val movementType: MovementType

    val shouldDrawOnTop: Boolean

    val isVisible: Boolean

    fun placeInArea(area: Area, location: PixelPoint)

    fun moveTo(location: PixelPoint)

    fun act() {}

    fun onTurnOver() {}

    fun onImageToChange()

    override fun checkForMovementSound()
}
