package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.experience.shouldNotLoseExperienceLevel
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object InjectEngineExtensionPointsInjectEngineExtensionPointsClosure43 : (Player) -> Boolean {
  override fun invoke(player: Player) = player.shouldNotLoseExperienceLevel()
}
