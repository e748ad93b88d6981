/*
 * Wraps createSelvinorMonster as a (MonsterType) -> Monster? function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.createSelvinorMonster
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType

internal object CreateGameSpecificMonsterClosure :
    (MonsterType) -> Monster? {
    /**
     * Calling through the function reference acts as a direct call, and a null result reaches the
     * caller as is.
     */
    override operator fun invoke(
        monsterType: MonsterType
    ): Monster? =
        ::createSelvinorMonster.invoke(
            monsterType
        )
}
