/*
 * Handles the player stepping onto exit terrain. For a down or up exit, it tells listeners that an
 * area is loading, has the current game move the player through that exit, ends the player's turn
 * and returns true. Any other terrain type changes nothing and returns false.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.terrains

import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.contexts.gameplay.game.SelvinorGame
import selvinor.contexts.gameplay.game.extensions.movePlayerThroughDownExit
import selvinor.contexts.gameplay.game.extensions.movePlayerThroughUpExit
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.game.Game

fun Player.doesInteractWithTerrain(terrain: Terrain): Boolean {
    var turnHasEnded = false

    when (terrain.type) {
        SelvinorTerrainTypes.downExit -> {
            reportToListeners { listener -> listener.onAreaLoading() }

            // The cast fails unless the running game is a SelvinorGame, so this only works inside
            // this game.
            val game = Game.currentGame as SelvinorGame

            game.movePlayerThroughDownExit(this)
            endTurn()

            turnHasEnded = true
        }
        SelvinorTerrainTypes.upExit -> {
            reportToListeners { listener -> listener.onAreaLoading() }

            val game = Game.currentGame as SelvinorGame

            game.movePlayerThroughUpExit(this)
            endTurn()

            turnHasEnded = true
        }
    }

    return turnHasEnded
}
