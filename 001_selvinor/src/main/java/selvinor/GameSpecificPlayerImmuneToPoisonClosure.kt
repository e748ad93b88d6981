package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.health.isImmuneToPoison
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function to determine whether a Player is immune to poison.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.health.isImmuneToPoison
 */
internal object GameSpecificPlayerImmuneToPoisonClosure : (Player) -> Boolean {

    // Invoke the function.

    override fun invoke(player: Player): Boolean =
        player.isImmuneToPoison()
}
