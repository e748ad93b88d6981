/*
 * Passes a player's level change, with its gain and same-gender flags, to onLevelChanged as a
 * function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.experience.onLevelChanged
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object OnGameSpecificPlayerLevelChangedClosure : (Player, Boolean, Boolean) -> Unit {
  override fun invoke(player: Player, isLevelGain: Boolean, isSameGender: Boolean) {
    player.onLevelChanged(isLevelGain, isSameGender)
  }
}
