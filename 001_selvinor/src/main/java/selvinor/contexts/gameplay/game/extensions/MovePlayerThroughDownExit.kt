/*
 * Moves the player one area deeper, creating the next level on demand when they leave the last
 * area. The player is removed, placed at the free spot nearest the next area's up-exit and checked
 * for a first visit, then the game is saved. A successful save is also copied to a backup file,
 * and the player is told the outcome.
 */
package selvinor.contexts.gameplay.game.extensions

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.contexts.gameplay.game.SelvinorGame
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.game.extensions.save
import solnofen.util.file.copyFile

fun SelvinorGame.movePlayerThroughDownExit(player: Player) {
    var area = player.area
    // When leaving the last area, a snapshot is saved first and then the next level is appended;
    // e.g. from level 1 with areas [0,1] the list becomes [0,1,2].
    if (area == areas[areas.size - 1]) {
        save("$name-end_of_level")
        addLevel((area as SelvinorArea).level!!.index + 1)
    }
    area.removeEntity(player)
    area = areas[areas.indexOf(area) + 1]
    val upExit = area.getTerrainOfType(SelvinorTerrainTypes.upExit)!!
    val location: PixelPoint = area.getNearbyPassibleRectangleLocation(
        upExit.location, player.size, player.movementType
    ) ?: throw RuntimeException("Could not find a location to place player")
    area.addEntity(player, location)
    checkIfPlayerAtNewLevel(player, area)

    player.onMessage("Saving your progress...")
    val saved = save()
    if (saved) {
        copyFile("$path/$name", "$path/copy_of_saved_game")
        player.onMessage("Your progress has been saved.")
    } else {
        player.onMessage(
            "Your progress could not be saved!  Please contact the author.",
            MessageType.important,
        )
    }
}
