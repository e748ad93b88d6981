/*
 * Handles the mutated rat disease by lowering or raising one randomly chosen base attribute. It
 * returns true only for that disease.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.health

import selvinor.contexts.gameplay.entities.beings.player.SelvinorDiseases

import solnofen.contexts.gameplay.entities.beings.player.Disease
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.decrementBaseAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.incrementBaseAttribute
import solnofen.util.math.randomInt

fun Disease.affectPlayerAsSelvinorDisease(player: Player): Boolean {
    if (this == SelvinorDiseases.mutatedRat) {
        val attribute = PlayerAttribute.randomAttribute

        // Rolls up to 55 decrement the attribute and higher rolls increment it, so lowering is the
        // likelier outcome.
        if (randomInt(1, 100) <= 55) {
            player.decrementBaseAttribute(attribute)
        } else {
            player.incrementBaseAttribute(attribute)
        }

        return true
    } else {
        return false
    }
}
