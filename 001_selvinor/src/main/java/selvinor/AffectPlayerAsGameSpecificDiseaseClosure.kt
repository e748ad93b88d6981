/*
 * Adapts the Selvinor disease effect to the engine's (Disease, Player) -> Boolean function type.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.health.affectPlayerAsSelvinorDisease
import solnofen.contexts.gameplay.entities.beings.player.Disease
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object AffectPlayerAsGameSpecificDiseaseClosure : (Disease, Player) -> Boolean {
  /**
   * The Boolean from the extension on the disease is returned unchanged.
   */
  override fun invoke(disease: Disease, player: Player) = disease.affectPlayerAsSelvinorDisease(player)
}
