/*
 * Returns the intended target location or, by random choice, a random passable tile-sized location
 * in line of sight of the origin and no farther from it than the target.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.location

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocationInLOSAndRange
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.tiles.tileSize
import solnofen.util.math.randomInt

fun Area.modifyLocationDueToConfusion(
  location: PixelPoint,
  from: PixelPoint
): PixelPoint {
  return if (randomInt(0, 1) == 0) {
    location
  } else {
    // If no such location is found, the original target is kept.
    getRandomPassibleRectangleLocationInLOSAndRange(from, tileSize,
      getDistance(from, location), 50, MovementType.WALKING, false)
      ?: location
  }
}
