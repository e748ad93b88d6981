/*
 * Decides whether a trap stays quiet for a player by returning that player's getDisarmsTrap
 * result.
 */
package selvinor.contexts.gameplay.entities.terrains.traps

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.getDisarmsTrap

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.traps.Trap

fun Trap.shouldNotSpring(player: Player): Boolean {
    // The cast throws ClassCastException for any player that is not a SelvinorPlayer.
    return (player as SelvinorPlayer).getDisarmsTrap()
}
