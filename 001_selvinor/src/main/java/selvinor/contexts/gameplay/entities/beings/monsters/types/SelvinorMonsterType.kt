/*
 * Adds to MonsterType the area levels a type is valid for and its defenses stored by penetration
 * rank.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.types

import selvinor.contexts.gameplay.areas.AreaLevel

import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType

interface SelvinorMonsterType : MonsterType {
    val validLevels: Array<AreaLevel>?

    /** Defense values, indexed by PenetrationTypes rank */
    val defenses: IntArray
}
