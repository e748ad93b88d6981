/*
 * Exposes the player's isDeathAverted check as a (Player) -> Boolean function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.isDeathAverted
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object GameSpecificPlayerDeathAvertedClosure : (Player) -> Boolean {
  override fun invoke(player: Player) = player.isDeathAverted()
}
