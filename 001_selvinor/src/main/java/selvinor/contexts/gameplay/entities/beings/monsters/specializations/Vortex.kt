/*
 * A Generator that supplies ghost as the type to generate and a fixed interval of 2, both through
 * overridden getters with no stored state.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType

internal class Vortex : Generator() {
    override val generateType: MonsterType
        get() = SelvinorMonsterTypes.ghost

    override val interval: Int
        get() = 2
}
