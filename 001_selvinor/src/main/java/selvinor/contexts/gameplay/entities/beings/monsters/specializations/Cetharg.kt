/*
 * Gives the cetharg a stun flash that it may fire before moving. It fires only at a player who is
 * not already paralyzed, who is within range, and only on a roll of 1.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performStunFlashEffect
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.util.math.randomInt

class Cetharg : Monster1() {
    override fun usePreMovementPower(player: Player): Boolean {
        val strength = powerRating

        // A paralyzed player is left alone, and the power reports as unused.
        if (player.isParalyzed) {
            return false
        }

        // Only a roll of 1 from randomInt(1, 4) goes ahead.
        if (randomInt(1, 4) != 1) {
            return false
        }

        // Range grows by 32 pixels per power rating point, so a rating of 3 reaches 96 pixels.
        if (!isDistanceAtMost(location, player.location, PixelDistance(strength * 32))) {
            return false
        }

        area.performPowerDischargeEffect(location)
        area.performStunFlashEffect(location, strength, this)

        return true
    }
}
