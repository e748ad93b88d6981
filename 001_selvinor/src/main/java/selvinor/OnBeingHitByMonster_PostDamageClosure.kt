package selvinor

import selvinor.contexts.gameplay.entities.beings.extensions.reactions.onHitByMonster_PostDamage
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

/**
 * The function called when a Being is hit by a monster, after the damage is taken.
 *
 * @see selvinor.contexts.gameplay.entities.beings.extensions.reactions.onHitByMonster_PostDamage
 */
internal object OnBeingHitByMonster_PostDamageClosure : (Being, Monster, MonsterAttack, Int, Int) -> Unit {

    // Invoke the function.

    override fun invoke(being: Being, monster: Monster, attack: MonsterAttack, damageAmount: Int, hitBy: Int) {
        // damageAmount and hitBy are passed on unchanged; as the damage is already taken, nothing
        // is returned, unlike the pre-damage closure, which can prevent it.
        being.onHitByMonster_PostDamage(monster, attack, damageAmount, hitBy)
    }
}
