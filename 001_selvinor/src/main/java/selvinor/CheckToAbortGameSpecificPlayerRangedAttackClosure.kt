package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.attacks.checkToAbortRangedAttack
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

/**
 * The function to determine whether a Player's ranged attack with a weapon is aborted (e.g. to reload).
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.attacks.checkToAbortRangedAttack
 */
internal object CheckToAbortGameSpecificPlayerRangedAttackClosure : (Player, Weapon) -> Boolean {

    // Invoke the function.

    override fun invoke(player: Player, weapon: Weapon): Boolean =
        player.checkToAbortRangedAttack(weapon)
}
