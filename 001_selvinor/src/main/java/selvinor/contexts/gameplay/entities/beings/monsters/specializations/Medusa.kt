/*
 * Links the medusa to the player's harm code: her gaze calls onMedusaGaze before she moves, and
 * her death calls onMedusaDeath.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.onMedusaDeath
import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.onMedusaGaze

import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.util.math.randomInt

/** A medusa, whose gaze paralyzes the player until she dies. */
class Medusa : Monster1() {
    override fun usePreMovementPower(player: Player): Boolean {
        // The gaze reaches 6 tiles and is tried on one roll in three; the power rating is passed
        // on unchanged.
        if (!isDistanceAtMost(location, player.location, PixelDistance(TileDistance(6))) ||
            randomInt(1, 3) != 1
        ) {
            return false
        }

        player.onMedusaGaze(powerRating)

        return true
    }

    override fun die(damage: Damage) {
        // Captured before dying, since death removes the monster from its area
        val player = area.player

        super.die(damage)

        // Runs only after super.die has finished; if the area had no player, nothing is called.
        player?.onMedusaDeath()
    }
}
