/*
 * Describes a placed object: pixel location, size, owning area, movement type and visibility
 * checks.
 */
package solnofen.contexts.beingmovement.domain.model

interface Entity {
    val location: PixelPoint
    val size: PixelDimensions
    val area: Area
    val bmMovementType: MovementType
    fun checkForMovementSound()
    fun isInLOSOf(location: PixelPoint): Boolean
    val isVisibleToUser: Boolean
}
