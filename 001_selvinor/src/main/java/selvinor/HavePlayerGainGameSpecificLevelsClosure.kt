/*
 * Forwards the player and its previous level to gainLevels, as a (Player, Int) -> Unit object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.experience.gainLevels
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object HavePlayerGainGameSpecificLevelsClosure : (Player, Int) -> Unit {
  override fun invoke(player: Player, previousLevel: Int) {
    player.gainLevels(previousLevel)
  }
}
