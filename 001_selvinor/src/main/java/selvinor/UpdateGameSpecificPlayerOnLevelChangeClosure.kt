/*
 * A stateless singleton function of a player that only runs the Selvinor updateOnLevelChange
 * extension on it.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.experience.updateOnLevelChange
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object UpdateGameSpecificPlayerOnLevelChangeClosure : (Player) -> Unit {
    override fun invoke(player: Player) {
        player.updateOnLevelChange()
    }
}
