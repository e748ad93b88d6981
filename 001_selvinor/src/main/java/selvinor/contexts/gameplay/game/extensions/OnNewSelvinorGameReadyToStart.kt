/*
 * Starts a fresh game by placing the player in the first area at their current location and
 * introducing that level; the game must be a SelvinorGame.
 */
package selvinor.contexts.gameplay.game.extensions

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.extensions.levels.introduceToPlayer
import selvinor.contexts.gameplay.game.SelvinorGame
import solnofen.contexts.gameplay.game.Game

fun Game.onNewSelvinorGameReadyToStart() {
    val area = (this as SelvinorGame).areas[0] as SelvinorArea
    val player = this.player
    area.addEntity(player, player.location)
    area.level!!.introduceToPlayer(player)
}
