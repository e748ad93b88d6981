/*
 * Closes an open door by putting its associated tile at that location, then issues the closing
 * sound there. Nothing happens if the tile is not an open door or has no associated door.
 */
package solnofen.contexts.gameplay.areas.extensions.tiles

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.tiles.Tile
import solnofen.contexts.gameplay.tiles.extensions.getAssociatedDoor
import solnofen.contexts.gameplay.tiles.extensions.isOpenDoor

fun Area.closeDoor(location: PixelPoint, issueSoundToMonsters: Boolean) {
  val tile: Tile = this.getTile(location)

  if (tile.isOpenDoor()) {
    val closedDoor: Tile? = tile.getAssociatedDoor()

    if (closedDoor != null) {
      setTile(location, closedDoor)
      // The flag is inverted: when monsters should not hear the door, the sound is issued to the
      // player only.
      onSoundIssued(closeDoorSound, location, !issueSoundToMonsters)
    }
  }
}
