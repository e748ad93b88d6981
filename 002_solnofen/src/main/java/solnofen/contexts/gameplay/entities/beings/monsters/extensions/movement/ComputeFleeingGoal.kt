package solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement

import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocationInRange
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.geometry.vectors.getAngleBetween

/**
 * Tries a number of random passible locations within this monster's movement range,
 * and returns the furthest one that lies away from the player being fled from
 * and (where an adjacency graph exists) can be reached by a path.
 */
fun Monster.computeFleeingGoal(): PixelPoint? {
  var goal: PixelPoint? = null
  // Each movement point spans 32 pixels. For example, 5 points give a 160-pixel search radius and
  // a path limit of 320 pixels.
  val maxDistance = PixelDistance(maxMovementPoints * 32)
  val maxPathDistance = PixelDistance(maxDistance.distance * 2)

  val maxTries = 10
  var furthestGoal: PixelPoint? = null
  var furthestDistance: PixelDistance? = null

  for (i in 0..maxTries) {
    goal = area.getRandomPassibleRectangleLocationInRange(
        location,
        size,
        maxDistance,
        50,
        type.movementType,
        false
    ) ?: break

    val unitVector = location.getUnitVector(goal)
    // Throws if fleeFromPlayer is unset, so this must only run for a monster that has someone to
    // flee from.
    val fleeFromPlayer = fleeFromPlayer!!
    // Keeps a candidate only if its direction is at least 90 degrees from the direction to the
    // player, so it never leads toward them.
    if (getAngleBetween(unitVector, location.getUnitVector(fleeFromPlayer.location)) >= Math.PI / 2) {
      val adjacencyGraph = area.adjacencyGraph
      // Without an adjacency graph, reachability is not checked at all.
      if (adjacencyGraph == null ||
          adjacencyGraph.getPathExists(location, goal, maxPathDistance, movementType.allowsWorkingDoors).pathExists
      ) {
        val distance = location.getDistance(goal)
        if (
            (furthestGoal == null) || (distance.distance > furthestDistance!!.distance)
        ) {
          furthestGoal = goal
          furthestDistance = distance
        }
      }
    }
  }

  // Null when sampling failed at once or no candidate passed both checks.
  return furthestGoal
}
