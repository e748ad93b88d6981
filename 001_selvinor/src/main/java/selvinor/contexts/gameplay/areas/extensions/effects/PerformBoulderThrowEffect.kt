/*
 * Animates a thrown boulder: plays the boulder attack effect, then walks the boulder along a line
 * running one bounce distance past the target, starting at the line point nearest the target. Each
 * step moves the boulder, issues a damage sound, pauses 125 ms, and rolls to hit every being under
 * it. The walk stops at the first tile blocking line of sight.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.effects.performAttackEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getLineLocations
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.getPenaltyForRange
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.geometry.points.getIndexOfNearestPoint
import solnofen.sounds.Sounds
import solnofen.util.sleepThread
import solnofen.util.math.randomBellCurveInt
import solnofen.util.math.randomInt

fun Area.performBoulderThrowEffect(boulder: Terrain, from: PixelPoint, to: PixelPoint,
    strength: Int, accuracy: Int) {

    performAttackEffect(from, to, SelvinorAttackTypes.boulder)
    val range = getDistance(from, to)
    // Strength sets the range limit with integer halving: strength 10 and 11 both give 5 * 32 =
    // 160 pixels.
    val rangePenalty = getPenaltyForRange(range, PixelDistance(((strength / 2) * 32)))

    val numBounces = 3
    // Example: a 300-pixel throw gives 300 / 3 + 32 = 132, so the line runs out to 432 pixels.
    val bounceDistance = PixelDistance(range.distance / numBounces + 32)
    val line = getLineLocations(from, to, 16, PixelDistance(range.distance + bounceDistance.distance), 0)
    val toIndex = getIndexOfNearestPoint(to, line)

    val finalLocation = MutablePixelPoint(line[toIndex])
    // Counts the target point itself, so the boulder lands on the target first and then keeps
    // bouncing.
    val rangeAfterBounce = line.size - toIndex

    for (i in 0 until rangeAfterBounce) {

        val bounce = PixelPoint(line[toIndex + i])

        // Breaking leaves the boulder at the last clear point it reached.
        if (getTile(bounce).blocksLOS) break
        finalLocation.set(bounce)
        moveEntity(boulder, finalLocation)
        onSoundIssued(Sounds.damage, finalLocation)

        val bounceTime = 125L
        sleepThread(bounceTime)

        // A being still under the boulder at the next step is rolled against again.
        val beings = this.beings.getEntitiesInRectangle(bounce, boulder.size)

        for (being in beings) {

            val roll = randomInt(1, 20)

            // A d20 roll: with accuracy 12 and a range penalty of -2, rolls 1 to 10 hit.
            if (roll <= accuracy + rangePenalty) {

                //Apply damage.

                var damage = randomBellCurveInt(1, 10, 4)
                val result = being.avoid(strength - 20)
                // Integer halving: a damage of 5 becomes 2.
                if (result.avoided) damage /= 2
                being.takeDamage(Damage(damage, DamageForms.bluntImpact))
            }
        }
    }
}
