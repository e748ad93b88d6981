/*
 * A stateless singleton function of a player and a disease, returning whatever the player's
 * Selvinor shouldIgnoreDisease extension answers for it.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.health.shouldIgnoreDisease
import solnofen.contexts.gameplay.entities.beings.player.Disease
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object ShouldGameSpecificPlayerIgnoreDiseaseClosure : (Player, Disease) -> Boolean {
  override fun invoke(player: Player, disease: Disease) = player.shouldIgnoreDisease(disease)
}
