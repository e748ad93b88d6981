/*
 * Poisons the player once, via statuses, when an avoid roll at half the gas strength fails.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.onPoisonGas(strength: Int) {
    val result = avoid(strength / 2)

    if (!result.avoided) {
        statuses.onPoisoned(1)
    }
}
