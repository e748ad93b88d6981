/*
 * Gives the acid dragon an acid breath that it may use before moving. It breathes only while
 * healthy enough, within nine tiles of the player and on a lucky roll, and returning true reports
 * that the power was used.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performDragonBreathEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.util.math.randomInt

class AcidDragon : Monster1() {
    override fun usePreMovementPower(player: Player): Boolean {
        val maxRange = TileDistance(9)

        // Integer division sets the cutoff: with maxHitPoints 41 it is 10, so at 9 hit points no
        // breath is used.
        if (hitPoints < maxHitPoints / 4) {
            return false
        }

        if (!isDistanceAtMost(location, player.location, PixelDistance(maxRange))) {
            return false
        }

        // Only a roll of 1 or 2 goes on to breathe.
        if (randomInt(1, 5) > 2) {
            return false
        }

        // Current hit points and power rating go to the effect, with this monster as its source.
        area.performDragonBreathEffect(
            location,
            player.location,
            DamageForms.acid,
            maxRange,
            powerRating,
            hitPoints,
            this
        )

        return true
    }
}
