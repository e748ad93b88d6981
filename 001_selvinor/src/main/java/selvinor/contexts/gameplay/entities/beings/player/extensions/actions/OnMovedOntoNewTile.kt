/*
 * Links the player's entry onto a tile to trap detection, so a detected trap can stop the ongoing
 * action.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.actions

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.detectTraps

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.tiles.Tile

/** Returns whether the player's ongoing action may continue. */
fun Player.onMovedOntoNewTile(tile: Tile): Boolean {
    val player = this as SelvinorPlayer
    // detectTraps returns true to abort, so its result is negated into "may continue".
    val andAbort = player.detectTraps()
    return !andAbort
}
