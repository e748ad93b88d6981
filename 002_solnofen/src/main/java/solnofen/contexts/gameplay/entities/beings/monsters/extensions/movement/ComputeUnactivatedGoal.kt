/*
 * Picks a short roaming goal for a monster that is not chasing anything. It centres a search half
 * its movement reach away in the last direction moved, or on itself if there is none. It then asks
 * the area for a random passible spot near that centre and keeps it only if a straight passible
 * line avoiding harmful terrain reaches it.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement

import java.awt.geom.Point2D

import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocationInRange
import solnofen.contexts.gameplay.areas.extensions.passibility.isLinePassible
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.objectpools.pixelDistancePool
import solnofen.objectpools.pixelPointPool

fun Monster.computeUnactivatedGoal(lastDirectionMoved: Point2D.Float?): PixelPoint? {
  var goal: PixelPoint? = null
  var spot = pixelPointPool.supply() as MutablePixelPoint
  spot.set(location)
  var range = pixelDistancePool.supply() as PixelDistance
  // Half the full reach, e.g. 6 movement points give 6×32/2 = 96 pixels.
  range.distance = (maxMovementPoints * 32) / 2

  // If the monster was moving before they became deactivated
  // then continue to roam in that direction.
  if (lastDirectionMoved != null) {
    // With direction (1, 0) and range 96 the centre moves 96 pixels right; the zero vector used
    // for no movement leaves it on the monster.
    spot.set(
        (spot.x + (lastDirectionMoved.x * range.distance)).toInt(),
        (spot.y + (lastDirectionMoved.y * range.distance)).toInt()
    )
  }

  // Up to three tries; a null location from the area takes the else branch, ending the loop with
  // no goal.
  for (i in 0..2) {
    goal = area.getRandomPassibleRectangleLocationInRange(
        spot,
        size,
        range,
        10,
        type.movementType,
        false
    )
    if ((goal != null) &&
        !area.isLinePassible(
            location,
            goal,
            movementType,
            size,
            this,
            null,
            checkForHarmfulTerrains = true
        ).passible
    ) {
      // If the line to the point isn't passible, try generating a new one.
      goal = null
    } else {
      break
    }
  }
  return goal
}
