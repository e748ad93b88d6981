/*
 * Lists the movement modes that passibility and path queries take as input.
 */
package solnofen.contexts.beingmovement.domain.model

enum class MovementType {
    WALKING,
    WALKING_NO_HANDS,
    FLYING,
    FLYING_NO_HANDS,
    EARTHING,
    ETHEREAL,
}
