/*
 * Exposes getModifierToHitDefense0 for a monster as a (Monster) -> Int function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks.getModifierToHitDefense0
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

internal object GetMonsterModifierToHitDefense0Closure :
    (Monster) -> Int {
    /**
     * The monster is forwarded through a function reference, and the Int result is returned as is.
     */
    override operator fun invoke(
        monster: Monster
    ): Int =
        ::getModifierToHitDefense0.invoke(
            monster,
        )
}
