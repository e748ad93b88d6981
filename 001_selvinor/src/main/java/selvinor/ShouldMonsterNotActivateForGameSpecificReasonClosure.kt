/*
 * A singleton monster function delegating to shouldNotActivate, which answers true only when a
 * stealthy Selvinor player wins a d20 roll.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.extensions.activation.shouldNotActivate
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

internal object ShouldMonsterNotActivateForGameSpecificReasonClosure :
    (Monster) -> Boolean {
    override operator fun invoke(
        monster: Monster
    ): Boolean =
        monster.shouldNotActivate()
}
