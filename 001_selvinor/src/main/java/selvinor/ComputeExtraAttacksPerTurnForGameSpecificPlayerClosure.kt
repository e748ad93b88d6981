package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeExtraAttacksPerTurn
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

/**
 * The function to compute the number of extra attacks a Player delivers per turn in combat.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeExtraAttacksPerTurn
 */
internal object ComputeExtraAttacksPerTurnForGameSpecificPlayerClosure : (Player, Weapon) -> Int {

    // Invoke the function.

    override fun invoke(player: Player, weapon: Weapon): Int {
        // The count comes wholly from computeExtraAttacksPerTurn for this weapon; no bound or
        // adjustment is applied to it here.
        return player.computeExtraAttacksPerTurn(weapon)
    }
}
