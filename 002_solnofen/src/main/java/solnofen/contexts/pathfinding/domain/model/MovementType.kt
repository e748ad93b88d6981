package solnofen.contexts.pathfinding.domain.model

/**
 * Defines the various movement types for pathfinding.
 */
enum class MovementType {
    /**
     * Passed to Area so passibility can differ per movement type.
     */
    WALKING,
    WALKING_NO_HANDS,
    FLYING,
    FLYING_NO_HANDS,
    EARTHING,
    ETHEREAL
}
