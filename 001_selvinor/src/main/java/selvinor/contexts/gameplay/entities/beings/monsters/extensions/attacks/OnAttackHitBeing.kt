package selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

/**
 * Called after a monster's [attack] has hit a [being]; the attacks' effects are applied where the being is
 * hit, so the monster does nothing more.
 */
@Suppress("UNUSED_PARAMETER")
fun onAttackHitBeing(monster: Monster, being: Being, attack: MonsterAttack, hitBy: Int) {
}
