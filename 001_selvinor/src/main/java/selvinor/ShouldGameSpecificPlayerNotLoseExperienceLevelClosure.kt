/*
 * A stateless singleton function that answers for a player by delegating to its Selvinor
 * shouldNotLoseExperienceLevel extension.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.experience.shouldNotLoseExperienceLevel
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object ShouldGameSpecificPlayerNotLoseExperienceLevelClosure : (Player) -> Boolean {
  override fun invoke(player: Player) = player.shouldNotLoseExperienceLevel()
}
