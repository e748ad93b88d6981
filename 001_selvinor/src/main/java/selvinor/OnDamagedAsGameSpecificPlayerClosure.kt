/*
 * Routes damage taken by a player to onDamagedAsSelvinorPlayer, as a (Player, Damage) -> Unit
 * function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.onDamagedAsSelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage

internal object OnDamagedAsGameSpecificPlayerClosure : (Player, Damage) -> Unit {
  override fun invoke(player: Player, damage: Damage) {
    // The player is the receiver, and the damage is passed as given.
    player.onDamagedAsSelvinorPlayer(damage)
  }
}
