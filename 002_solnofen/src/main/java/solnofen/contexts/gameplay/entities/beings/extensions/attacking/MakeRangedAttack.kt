/*
 * Traces a shot from the attacker toward a target in fixed pixel steps, resolving a d20 to-hit
 * roll against the first other being on its path. A natural 1 always misses and a 20 always hits;
 * other rolls go through Being.isAHit with range and darkness penalties. The shot stops at that
 * being unless it missed by 6 or more, and otherwise ends at a tile that blocks line of sight or
 * at maximum range.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import java.awt.geom.Point2D

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.extensions.lighting.isLit
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.util.math.randomInt

/**
 * Step length in pixels; shared and mutable, it also sets how many steps cover the maximum range.
 */
var pixelsPerShotMove = 4

fun makeRangedAttack(
    attacker: RangedAttacker,
    area: Area,
    attackerLocation: PixelPoint,
    target: PixelPoint,
    maxRange: TileDistance,
    attackType: AttackType,
    attackerNumberToHitDefense0: Int
): MakeRangedAttackResult? {

    // cast a ray
    val direction = getUnitVector(attackerLocation, target)
    direction.x *= pixelsPerShotMove
    direction.y *= pixelsPerShotMove
    // Tile range converted at 32 pixels per tile: 10 tiles with 4-pixel steps gives 80 moves,
    // always a whole number.
    val numMoves = (maxRange.distance * 32 / pixelsPerShotMove).toFloat()

    val result = MakeRangedAttackResult()

    var current = Point2D.Float(attackerLocation.x.toFloat(), attackerLocation.y.toFloat())
    // Reused for every step's integer position; a returned impactLocation is this same object.
    val rounded = MutablePixelPoint(attackerLocation)

    for (i in 0 until numMoves.toInt()) {

        current.x += direction.x
        current.y += direction.y
        rounded.set(current.x.toInt(), current.y.toInt())

        // check for a being in the path
        val being = getFirstEntityAt(rounded, area.beings)
        if (being != null && being != attacker) {

            // found a being

            // calculate penalty for range
            val range = getDistance(attackerLocation, rounded)
            val rangePenalty = getPenaltyForRange(range, PixelDistance(maxRange.distance * 32))

            // apply penalty for fighting in the dark
            var darknessPenalty = 0
            if (attacker is Being && attacker.needsLightToSee) {
                if (!area.isLit(rounded, attackerLocation).isHalfOrMoreLit) darknessPenalty = 4
            }

            // roll the die
            var roll = randomInt(1, 20)
            // Natural rolls skip defense and carry zero margins, so either one stops the shot at
            // this being.
            val isAHitResult = if (roll == 1) IsAHitResult(false)
            else if (roll == 20) IsAHitResult(true)
            else (being.isAHit(
                roll + attacker.getRangedToHitModifier(being) - attackerNumberToHitDefense0 - rangePenalty - darknessPenalty,
                attackType, attacker as? Being
            ))

            result.hit = isAHitResult.hit
            result.hitBy = isAHitResult.hitBy

            // a near miss still stops the shot at this being
            if (isAHitResult.missedBy < 6) {
                result.beingImpacted = being
                result.impactLocation = rounded
                return result
            }
        }

        // tile blocks LOS, or maximum range reached?
        if (area.getTile(rounded).blocksLOS || i.toFloat() == numMoves - 1) {
            result.impactLocation = rounded
            result.hit = false
            return result
        }

    }

    // Reached only when the range gives no whole step, such as a zero-tile range.
    return null

}
