/*
 * Moves an entity and tells the area's listeners; when a being enters a new tile that is a door it
 * can work, swaps in the open door and issues its sound.
 */
package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.tiles.extensions.getAssociatedOpenDoor
import solnofen.contexts.gameplay.tiles.extensions.isDoor

fun Area.moveEntityExt(entity: Entity, location: PixelPoint) {
  // Old position is read before moveTo; for example x going from 63 to 64 gives tiles 1 and 2, so
  // tileChanged is true.
  val oldLocation = entity.location
  // Tiles are 32 pixels wide and high.
  val tileChanged =
    location.x / 32 != oldLocation.x / 32 || location.y / 32 != oldLocation.y / 32

  entity.moveTo(location)

  reportToListeners { it.onEntityPresenceChange(entity) }

  if (entity is Being && tileChanged) {
    // Automatically open doors on the tile.

    val tile = getTile(location)

    // Doors only open while the being's movement type allows working doors.
    if (tile.isDoor() && entity.movementType.allowsWorkingDoors && tile.getAssociatedOpenDoor() != null) {
      val openDoor = tile.getAssociatedOpenDoor()

      if (openDoor != null) {
        setTile(location, openDoor)

        onSoundIssued(openDoorSound, location, entity is Monster)
      }
    }
  }
}
