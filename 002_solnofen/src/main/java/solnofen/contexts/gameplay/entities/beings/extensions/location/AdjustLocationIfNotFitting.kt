package solnofen.contexts.gameplay.entities.beings.extensions.location

import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.Being

fun Being.adjustLocationIfNotFitting() {
  if (!isRectanglePassible(area, location, size, movementType,
    passByEntities = true, movingEntity = this, movingEntityDestination = null).passible
  ) {
    area.moveEntity(
      entity = this,
      to = area.getNearbyPassibleRectangleLocation(location, size,
        movementType, PixelDistance.maxValue, passByEntities = true,
        movingEntity = this, movingEntityDestination = null)!!
    )
  }
}
