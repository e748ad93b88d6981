package solnofen.contexts.gameplay.entities.beings.extensions.movement

import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalListener
import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalResult
import solnofen.contexts.beingmovement.domain.functions.moveTowardsGoal as moveTowardsGoalBM
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being

/**
 * Moves this being in a straight line towards the goal, as far as its movement points allow;
 * the movement itself is that of the beingmovement context.
 */
fun Being.moveTowardsGoal(
  goal: PixelPoint,
  movementPoints: Float,
  listener: MoveTowardsGoalListener? = null,
  shouldSeekDetours: Boolean = true
): MoveTowardsGoalResult =
    moveTowardsGoalBM(
        goal,
        movementPoints,
        listener,
        shouldSeekDetours,
        { from, to, use -> getUnitVector(from as PixelPoint, to as PixelPoint, use) },
        { from, to, use -> getDistance(from as PixelPoint, to as PixelPoint, use as PixelDistance) }
    )
