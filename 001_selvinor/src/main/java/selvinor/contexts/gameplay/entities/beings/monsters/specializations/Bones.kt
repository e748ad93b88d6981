/*
 * Sets up bones as a Generator of moldy skeletons with an interval of 3.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType

class Bones : Generator() {
    override val generateType: MonsterType
        get() = SelvinorMonsterTypes.moldySkeleton

    override val interval: Int
        get() = 3
}
