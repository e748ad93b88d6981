/*
 * Gives the engine the Selvinor defense of a monster against one attack type, as a (Monster,
 * AttackType) -> Int object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.extensions.harm.computeSelvinorMonsterDefense
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

internal object ComputeGameSpecificMonsterDefenseClosure :
    (Monster, AttackType) -> Int {
    /**
     * The monster is the receiver, and the Int result is passed back unchanged.
     */
    override operator fun invoke(
        monster: Monster,
        attackType: AttackType,
    ): Int =
        monster.computeSelvinorMonsterDefense(attackType)
}
