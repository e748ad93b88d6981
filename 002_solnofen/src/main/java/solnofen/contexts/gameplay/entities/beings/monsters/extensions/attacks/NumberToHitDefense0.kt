/*
 * Derives how hard it is for a monster to hit defense 0, with a replaceable modifier.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.entities.beings.monsters.Monster

var getMonsterModifierToHitDefense0: (monster: Monster) -> Int = { _ -> 0 }

/**
 * For example, power rating 3 and modifier 1 give 9 - 3 - 1 = 5.
 */
val Monster.numberToHitDefense0: Int
    get() = 9 - type.powerRating - getMonsterModifierToHitDefense0(this)
