/*
 * Shuts an open door for the player. If any being other than the player, or any item, lies within
 * a tile-sized rectangle around the door's tile centre, it refuses with a status message.
 * Otherwise the door closes and its sound is issued to monsters.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.actions

import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityInRectangle
import solnofen.contexts.gameplay.areas.extensions.geometry.adjustToTileCenter
import solnofen.contexts.gameplay.areas.extensions.tiles.closeDoor
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.tiles.extensions.isOpenDoor
import solnofen.contexts.gameplay.tiles.tileSize

/**
 * Shuts the open door at the given location, unless something stands in its way.
 */
fun Player.shutDoor(location: PixelPoint) {
    val area = area
    // A location whose tile is not an open door is ignored without any message.
    if (!area.getTile(location).isOpenDoor()) return

    val doorCenter = adjustToTileCenter(location, MutablePixelPoint())
    // The player himself is left out of the beings check, so he does not count as blocking the
    // door.
    val isBlocked =
        getFirstEntityInRectangle(doorCenter, tileSize, area.beings, ignore = this) != null ||
        getFirstEntityInRectangle(doorCenter, tileSize, area.items) != null
    if (isBlocked) {
        onMessage("Something is in the way.", MessageType.status)
        return
    }

    area.closeDoor(location, issueSoundToMonsters = true)
}
