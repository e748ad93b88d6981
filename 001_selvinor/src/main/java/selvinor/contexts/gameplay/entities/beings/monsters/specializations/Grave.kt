/*
 * A Generator set up to raise giant zombies, passing an interval of 4 to generateMonster.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType

/** A grave that raises giant zombies. */
class Grave : Generator() {
    override val generateType: MonsterType
        get() = SelvinorMonsterTypes.giantZombie

    override val interval: Int
        get() = 4
}
