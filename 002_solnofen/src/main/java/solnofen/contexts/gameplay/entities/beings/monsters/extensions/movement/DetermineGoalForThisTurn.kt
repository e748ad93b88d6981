/*
 * Chooses one movement goal per turn in a fixed priority: own location when stationary, a fleeing
 * goal, the player's location when focused, a supplied other goal, a graph path toward the player
 * when activated, and otherwise a short roam. The last two reset state when they produce nothing.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement

import java.awt.geom.Point2D

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Zero vector copied into lastDirectionMoved so the next roam search centres on the monster
 * itself.
 */
val noLastMovementValue = Point2D.Float(0f, 0f)

fun Monster.determineGoalForThisTurn(
    player: Player,
    otherGoal: PixelPoint?,
    lastDirectionMoved: Point2D.Float,
    noGoalValue: PixelPoint
): PixelPoint? {
  var goal: PixelPoint? = null
  if (isStationary) {
    goal = location
  } else if (isFleeing) {
    goal = computeFleeingGoal()
  } else if (isFocusedOnPlayer) {
    goal = player.location
  } else if (otherGoal != noGoalValue) {
    goal = otherGoal
  } else if (isActivated && (area.adjacencyGraph != null)) {
    goal = computeGoalFromAdjacencyGraph()
    if (goal == null) { // if there's no path computed
      // Deactivating makes later turns use the roaming branch instead.
      deactivate()
    }
  } else { // otherwise, meander a bit
    goal = computeUnactivatedGoal(lastDirectionMoved)
    if (goal == null) {
      lastDirectionMoved.setLocation(noLastMovementValue)
    }
  }
  return goal
}
