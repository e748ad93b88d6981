/*
 * Forwards a player's move onto a tile to onMovedOntoNewTile and returns its Boolean, as a
 * (Player, Tile) -> Boolean object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.actions.onMovedOntoNewTile
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.tiles.Tile

internal object OnGameSpecificPlayerMovedOntoNewTileClosure : (Player, Tile) -> Boolean {
    override fun invoke(player: Player, tile: Tile): Boolean {
        return player.onMovedOntoNewTile(tile)
    }
}
