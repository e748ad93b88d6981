/*
 * Throws a fireball from the player toward a chosen point. The point is scrambled first if the
 * player is confused. An inaccuracy roll that grows with distance and shrinks with agility may
 * then scatter it. The effect's strength is two plus the magic-user casting level.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import kotlin.math.ceil
import kotlin.math.min
import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.magicUserCastingLevel
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getSkeweredTargetLocation
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion
import solnofen.util.math.randomInt

fun SelvinorPlayer.hurlFireball(to: PixelPoint) {
    this.performPowerDischargeEffect()

    val from = this.location
    var targetLocation = if (this.isConfused) this.area.modifyLocationDueToConfusion(to, from) else to
    val distance = from.getDistance(targetLocation)

    // Account for inaccuracy:
    val roll = randomInt(1, 20)
    // Half the distance is counted in 32-pixel steps. At 320 pixels that adds 5, so a roll of 12
    // with agility 10 gives 12 + 5 - 15 = 2.
    val inaccuracy = roll + distance.distance / 2 / 32 - (this.attributeValues.agility + 5)
    if (inaccuracy > 0) {
        // Each three points of inaccuracy, rounded up, add 32 pixels of scatter, capped at half
        // the throw distance. Inaccuracy 2 gives 32, and at 320 pixels the cap is 160.
        val scatterRadius = PixelDistance(min(distance.distance / 2, (ceil(inaccuracy / 3f).toInt() * 32)))
        targetLocation = getSkeweredTargetLocation(this.area, from, targetLocation, scatterRadius)
    }

    this.area.performFireballEffect(from, targetLocation, 2 + this.magicUserCastingLevel)
}
