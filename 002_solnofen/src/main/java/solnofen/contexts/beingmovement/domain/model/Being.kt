package solnofen.contexts.beingmovement.domain.model

/**
 * This interface should be kept as small as possible.
 */
interface Being : Entity {
    /**
     * Both members are read-only; Being adds only these two members to Entity.
     */
    val movementPoints: Float
    val shouldMovementBeAccelerated: Boolean
}
