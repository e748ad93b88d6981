/*
 * Tells whether moveTowardsGoal was blocked or ran out of points, and the points left.
 */
package solnofen.contexts.beingmovement.domain.functions

class MoveTowardsGoalResult(
    val impass: Boolean = false,
    val notEnoughMovementPoints: Boolean = false,
    val movementPointsLeft: Float = 0f
)
