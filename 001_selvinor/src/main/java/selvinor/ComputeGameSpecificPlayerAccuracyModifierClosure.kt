/*
 * Exposes the player's accuracy modifier as a (Player) -> Int function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeAccuracyModifier
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object ComputeGameSpecificPlayerAccuracyModifierClosure : (Player) -> Int {
  override fun invoke(player: Player) = player.computeAccuracyModifier()
}
