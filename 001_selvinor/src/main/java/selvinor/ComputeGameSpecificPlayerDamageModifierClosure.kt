package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeSelvinorDamageModifier
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function to compute the Selvinor damage modifier of a Player.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeSelvinorDamageModifier
 */
internal object ComputeGameSpecificPlayerDamageModifierClosure : (Player, Boolean) -> Int {

    // Invoke the function.

    override fun invoke(player: Player, isForOffhand: Boolean): Int =
        player.computeSelvinorDamageModifier(isForOffhand)
}
