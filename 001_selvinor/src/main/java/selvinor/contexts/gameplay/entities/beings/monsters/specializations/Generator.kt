/*
 * Base for monsters that spawn others: each subclass gives the type and the interval, and the
 * pre-movement power hands both to generateMonster along with this monster's area and location.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation.generateMonster
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * A monster that, once activated, generates a monster of [generateType] every [interval] turns.
 */
abstract class Generator : Monster1() {
    abstract val generateType: MonsterType

    abstract val interval: Int

    /**
     * Returns generateMonster's result as whether the power was used this turn.
     */
    override fun usePreMovementPower(player: Player): Boolean =
        generateMonster(area, location, generateType, interval)
}
