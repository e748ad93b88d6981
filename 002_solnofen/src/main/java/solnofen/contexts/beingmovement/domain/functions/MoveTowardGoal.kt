package solnofen.contexts.beingmovement.domain.functions

import kotlin.math.max
import kotlin.math.min

import solnofen.contexts.beingmovement.domain.model.Entity
import solnofen.contexts.beingmovement.domain.model.Monster
import solnofen.contexts.beingmovement.domain.model.PixelPoint
import solnofen.contexts.beingmovement.domain.model.tileDistance
import solnofen.objectpools.bmPixelPointPool

/**
 * Moves the monster towards its goal for this turn: along a path found around whatever blocks
 * the straight line to the goal, else straight at it. On the way, the monster notices the player
 * coming into view (and may shoot), and attacks the player when it bumps into it.
 */
fun moveTowardGoal(monster: Monster, goal: PixelPoint, player: Entity, canSeePlayer: Boolean) {
    val context = monster.movementContext
    val area = monster.area

    // a different goal than the one the context was filled for starts it afresh
    val currentPath = context.path
    val isNewGoal = if (currentPath == null) !matches(context.immediateGoal, goal)
        else !context.isDistanceAtMost(currentPath.last, goal, tileDistance)
    if (isNewGoal) context.reset()

    // an activated monster goes around what blocks its way, if it can find a path
    if (monster.isActivated && context.path == null) {
        val goalEntity = if (monster.isFocusedOnPlayer && !monster.isFleeing) player else null
        val line = area.isLinePassible(
            monster.location, goal, monster.bmMovementType, monster.size, monster, goalEntity, true
        )
        val shouldTryPath = if (!line.passible && !context.pathTried) {
            context.pathTried = true
            true
        } else if (line.harmful && !context.harmfulPathTried) {
            context.harmfulPathTried = true
            true
        } else false

        if (shouldTryPath) {
            var result = area.findPassiblePath(
                monster.location, goal, monster, goalEntity, context.maxPathDistanceToGoal,
                monster.bmMovementType, true, true
            )
            // a path through harm is better than none
            if (result.path == null && result.foundHarm) {
                result = area.findPassiblePath(
                    monster.location, goal, monster, goalEntity, context.maxPathDistanceToGoal,
                    monster.bmMovementType, true, false
                )
            }
            result.path?.let {
                // the path's first location is where the monster starts
                context.path = it
                context.pathIndex = 1
            }
        }
    }

    val start = bmPixelPointPool.supply().set(monster.location)
    var movementPointsLeft = monster.movementPoints

    while (movementPointsLeft > 0 && !monster.isDead && !monster.isTurnOver) {
        val path = context.path
        val target = if (path != null && context.pathIndex < path.size) path.elementAt(context.pathIndex) else goal
        context.immediateGoal.set(target)

        val result = monster.moveTowardsGoal(
            context.immediateGoal, movementPointsLeft, context.moveTowardsGoalListener, true,
            context.getUnitVector, context.getDistance
        )
        movementPointsLeft = result.movementPointsLeft

        // the player may have come into view on the way
        if (!monster.isDead && monster.isActivated && !monster.isFleeing && player.isInLOSOf(monster.location)) {
            if (!monster.isFocusedOnPlayer) monster.focusOnPlayer()

            if (!canSeePlayer && !monster.hadRangedAttackOpportunityThisTurn) {
                val attackResult = monster.checkForRangedAttacks()
                monster.hadRangedAttackOpportunityThisTurn = attackResult.couldMakeAttack
                if (attackResult.madeAttack) {
                    monster.endTurn()
                    break
                }
            }
        }

        if (result.impass) {
            if (monster.isFocusedOnPlayer && !monster.isFleeing && isNextTo(monster, player)) {
                // it bumped into the player
                monster.checkForMeleeAttacks()
                monster.endTurn()
            } else if (path != null) {
                // the path is blocked; another one is sought next turn
                context.reclaimPath(path)
                context.path = null
            }
            break
        }
        if (result.notEnoughMovementPoints) break

        // something on the way, such as a terrain, stopped the monster short of its target
        if (!matches(monster.location, context.immediateGoal)) break

        if (path != null) {
            context.pathIndex++
            if (context.pathIndex >= path.size) {
                context.reclaimPath(path)
                context.path = null
            }
        } else {
            if (matches(goal, monster.otherGoal)) monster.otherGoal.set(context.noGoalValue)
            break
        }
    }

    if (!matches(start, monster.location)) {
        context.getUnitVector(start, monster.location, monster.lastDirectionMoved)
    }
    bmPixelPointPool.reclaim(start)
}

private fun matches(p1: PixelPoint, p2: PixelPoint) = p1.x == p2.x && p1.y == p2.y

// whether the two entities' bounds are within a few pixels of each other
private fun isNextTo(entity1: Entity, entity2: Entity): Boolean {
    val left = min(entity1.location.x - entity1.size.width / 2, entity2.location.x - entity2.size.width / 2)
    val right = max(
        entity1.location.x - entity1.size.width / 2 + entity1.size.width,
        entity2.location.x - entity2.size.width / 2 + entity2.size.width
    )
    val top = min(entity1.location.y - entity1.size.height / 2, entity2.location.y - entity2.size.height / 2)
    val bottom = max(
        entity1.location.y - entity1.size.height / 2 + entity1.size.height,
        entity2.location.y - entity2.size.height / 2 + entity2.size.height
    )
    return right - left <= entity1.size.width + entity2.size.width + 6 &&
            bottom - top <= entity1.size.height + entity2.size.height + 6
}
