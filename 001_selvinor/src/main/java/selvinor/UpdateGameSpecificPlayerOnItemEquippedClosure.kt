/*
 * A stateless singleton function of a player that only runs the Selvinor updateOnItemEquipped
 * extension on it.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.items.updateOnItemEquipped
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object UpdateGameSpecificPlayerOnItemEquippedClosure : (Player) -> Unit {
    override fun invoke(player: Player) {
        player.updateOnItemEquipped()
    }
}
