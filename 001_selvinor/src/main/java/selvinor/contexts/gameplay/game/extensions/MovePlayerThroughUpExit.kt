/*
 * Moves the player one area back along the list, placing them at the passable spot nearest that
 * area's down-exit. It throws if that exit is missing or no spot fits the player's size and
 * movement type, and no save or new-level check happens on the way up.
 */
package selvinor.contexts.gameplay.game.extensions

import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.contexts.gameplay.game.SelvinorGame
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player

fun SelvinorGame.movePlayerThroughUpExit(player: Player) {
    var area = player.area
    area.removeEntity(player)
    area = areas[areas.indexOf(area) - 1]
    val downExit = area.getTerrainOfType(SelvinorTerrainTypes.downExit)!!
    val location: PixelPoint = area.getNearbyPassibleRectangleLocation(
        downExit.location, player.size, player.movementType
    ) ?: throw RuntimeException("Could not find a location to place player")
    area.addEntity(player, location)
}
