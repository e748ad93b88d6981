/*
 * A stateless singleton function of a player, an attribute and an integer value, returning
 * whatever Int the Selvinor updateAttribute extension gives back.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttribute
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute

internal object UpdateGameSpecificPlayerAttributeClosure : (Player, PlayerAttribute, Int) -> Int {
    override fun invoke(player: Player, attribute: PlayerAttribute, value: Int): Int {
        return player.updateAttribute(attribute, value)
    }
}
