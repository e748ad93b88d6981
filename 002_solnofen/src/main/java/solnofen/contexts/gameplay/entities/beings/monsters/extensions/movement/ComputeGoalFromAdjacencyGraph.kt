/*
 * Sends the monster toward the player only if the adjacency graph finds a path within 640 pixels,
 * and then only with a chance that shrinks as the path grows.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.util.math.randomFloat

fun Monster.computeGoalFromAdjacencyGraph(): PixelPoint? {
  var goal: PixelPoint? = null
  val player = area.player
  if (player != null) {
    val playerLocation = player.location
    val maxAdjacencyPathDistance = PixelDistance(640)
    // Uses !!, so callers must ensure the area has an adjacency graph; determineGoalForThisTurn
    // checks this first.
    val result = area.adjacencyGraph!!.getPathExists(location, playerLocation, maxAdjacencyPathDistance, true)
    // Each 32 pixels of path lowers the chance by 0.015, e.g. 320 pixels gives 1 − 10×0.015 =
    // 0.85.
    if (result.pathExists &&
        (randomFloat < (1f - (result.pathLength.distance / 32) * 0.015f))
    ) {
      goal = playerLocation
    }
  }
  return goal
}
