/*
 * Wraps onAttackHitBeing as a (Monster, Being, MonsterAttack, Int) -> Unit function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks.onAttackHitBeing
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

internal object OnMonsterAttackHitBeingClosure :
    (Monster, Being, MonsterAttack, Int) -> Unit {
    /**
     * The arguments go on in order through a function reference, which acts as a direct call, and
     * the amount is passed as given.
     */
    override operator fun invoke(
        monster: Monster,
        being: Being,
        monsterAttack: MonsterAttack,
        amount: Int,
    ) {
        ::onAttackHitBeing.invoke(
            monster,
            being,
            monsterAttack,
            amount
        )
    }
}
