package solnofen.contexts.gameplay.entities.beings.player.extensions.actions

import kotlin.math.max

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion
import solnofen.contexts.gameplay.entities.beings.extensions.movement.moveTowardsGoal
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Moves the player towards the destination, as far as his movement points allow this turn.
 * A move that is cut short for lack of movement points ends the turn and goes on in the next one.
 */
fun Player.move(destination: PixelPoint) {
    if (isParalyzed || isDead) return

    // a copy, as the destination may be the player's own pending move, which is reset below
    val goal = PixelPoint(destination)

    // no points left this turn (e.g. after attacking): move on in the next one
    if (movementPoints <= 0) {
        onMovePending(goal)
        endTurn()
        return
    }

    val target = if (isConfused) area.modifyLocationDueToConfusion(goal, location) else goal
    val result = moveTowardsGoal(target, movementPoints, moveTowardsGoalListener, shouldSeekDetours = true)
    onMovementPointsRemaining(max(0f, result.movementPointsLeft))

    if (result.notEnoughMovementPoints && !isDead) {
        onMovePending(goal)
        endTurn()
    } else {
        // arrived, blocked, or stopped on the way (e.g. by a detected trap)
        cancelPendingMove()
        if (movementPoints <= 0 && !isDead) endTurn()
    }
}
