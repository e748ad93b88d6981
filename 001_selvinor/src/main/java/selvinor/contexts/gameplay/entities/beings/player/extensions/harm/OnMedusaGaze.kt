/*
 * Applies paralysis from a medusa gaze when the avoid roll fails, and lifts it when the medusa
 * dies.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeNotParalyzed
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeParalyzed
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.util.math.randomInt

fun Player.onMedusaGaze(strength: Int) {
    // A player who is already paralyzed makes no avoid roll and gets no new paralysis.
    if (isParalyzed) {
        return
    }

    // Integer halving means strength 7 gives avoid(3), and strength 1 gives avoid(0).
    val result = avoid(strength / 2)

    if (!result.avoided) {
        becomeParalyzed(randomInt(1, strength))
    }
}

fun Player.onMedusaDeath() {
    becomeNotParalyzed()
}
