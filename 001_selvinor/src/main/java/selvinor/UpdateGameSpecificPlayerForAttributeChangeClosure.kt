/*
 * A stateless singleton function that, given a player and an attribute, runs the player's Selvinor
 * updateOnAttributeChange extension and returns nothing.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.attributes.updateOnAttributeChange
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute

internal object UpdateGameSpecificPlayerForAttributeChangeClosure : (Player, PlayerAttribute) -> Unit {
    override fun invoke(player: Player, attribute: PlayerAttribute) {
        player.updateOnAttributeChange(attribute)
    }
}
