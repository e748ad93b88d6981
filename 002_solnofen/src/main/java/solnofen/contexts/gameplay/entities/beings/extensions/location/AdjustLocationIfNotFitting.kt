/*
 * Moves a being to a nearby passable location when the rectangle at its current location is
 * blocked for its movement type, counting other beings as obstacles.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.location

import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.Being

fun Being.adjustLocationIfNotFitting() {
  // Harmful terrain is not checked here, so only blocking terrain or beings trigger the move.
  if (!area.isRectanglePassible(location, size, movementType,
    checkForBeing = true, forEntity = this, forEntity2 = null, checkForHarmfulTerrains = false).passible
  ) {
    area.moveEntity(
      entity = this,
      to = area.getNearbyPassibleRectangleLocation(location, size,
        movementType, PixelDistance.maxValue, checkForBeing = true,
        forEntity = this, forEntity2 = null)!!
    )
  }
}
