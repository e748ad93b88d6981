/*
 * Gives the dark knight a chance to throw a fireball of strength 10 toward the player before
 * moving, on a roll of 1 from randomInt(1, 5).
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.getSkeweredTargetLocation
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.util.math.randomInt

class DarkKnight : Monster1() {
    override fun usePreMovementPower(player: Player): Boolean {
        if (randomInt(1, 5) == 1) {
            // The target comes from getSkeweredTargetLocation with a 96-pixel distance rather than
            // the player's exact location.
            val to = getSkeweredTargetLocation(area, location, player.location, PixelDistance(96))

            area.performFireballEffect(
                location, to,
                10
            )

            // No range check is made, so the fireball is thrown from any distance.
            return true
        }

        return false
    }
}
