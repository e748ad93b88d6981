package solnofen.contexts.gameplay.entities.beings.extensions.effects

/**
 * The result from attempting to avoid something.
 *
 * @property avoided  True if the something was avoided.
 * @property superAvoided  True if the something was super avoided.
 * @property missedBy  The number that the avoidance attempt missed by (0 or less means it succeeded).
 */
data class AvoidResult(
        val avoided: Boolean = false,
        val superAvoided: Boolean = false,
        val missedBy: Int = 0
)
