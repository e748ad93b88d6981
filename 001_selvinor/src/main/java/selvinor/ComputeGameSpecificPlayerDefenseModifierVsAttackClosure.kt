package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeDefenseModifierVsAttack
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function to compute a Player's defense modifier against a particular attack type,
 * optionally specified as coming from a given Being.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.stats.computeDefenseModifierVsAttack
 */
internal object ComputeGameSpecificPlayerDefenseModifierVsAttackClosure : (Player, AttackType, Being?) -> Int {

    // Invoke the function.

    override fun invoke(player: Player, attackType: AttackType, being: Being?): Int {
        // A null being is passed through as is, for an attack not specified as coming from a
        // Being; only the player and attack type then apply.
        return player.computeDefenseModifierVsAttack(attackType, being)
    }
}
