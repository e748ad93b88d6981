/*
 * Gives the hulkster a confusing gaze, used before it moves.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performConfusionEffect

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.util.math.randomInt

/** A hulkster, whose gaze confuses those who meet it. */
class Hulkster : Monster1() {
    override fun usePreMovementPower(player: Player): Boolean {
        // An already confused player is left alone; otherwise the gaze is used on one roll in
        // three, at half the power rating, so 7 becomes 3.
        if (player.isConfused || randomInt(1, 3) != 1) {
            return false
        }

        area.performConfusionEffect(location, powerRating / 2, false)

        return true
    }
}
