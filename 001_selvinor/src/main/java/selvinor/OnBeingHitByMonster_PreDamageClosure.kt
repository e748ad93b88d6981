package selvinor

import selvinor.contexts.gameplay.entities.beings.extensions.reactions.onHitByMonster_PreDamage
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

/**
 * The function called when a Being is hit by a monster, before the damage is taken; true means the damage is not taken.
 *
 * @see selvinor.contexts.gameplay.entities.beings.extensions.reactions.onHitByMonster_PreDamage
 */
internal object OnBeingHitByMonster_PreDamageClosure : (Being, Monster, MonsterAttack, Int, Int) -> Boolean {

    // Invoke the function.

    override fun invoke(being: Being, monster: Monster, attack: MonsterAttack, damageAmount: Int, hitBy: Int): Boolean =
        being.onHitByMonster_PreDamage(monster, attack, damageAmount, hitBy)
}
