/*
 * Pushes a being away from a point in small steps along the line from the knocker. Weaker beings
 * and higher power travel further. When the next step is blocked, the being and the nearest other
 * being in the way take blunt damage. The push goes on only if that hit kills the blocker and
 * clears the space; otherwise it stops there.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.location

import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.extensions.passibility.isRectanglePassible
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle
import solnofen.util.sleepThread

fun Being.knockBack(knockerLocation: PixelPoint, damage: Int, power: Int) {
    // Velocity of travel during a knockback
    val VELOCITY = 4
    // Integer division sets the base distance: powerRating 5 gives (15 - 5) / 2 = 5 tiles, and
    // powerRating 16 gives 0.
    val knockbackDistance = PixelDistance(TileDistance((15 - this.powerRating) / 2))
    // Each point of power adds 32 pixels on top of the base.
    knockbackDistance.distance += power * 32
    // A powerRating of 17 or more with zero power leaves a negative distance, so the being does
    // not move.
    if (knockbackDistance.distance < 1) {
        return
    }
    val location = MutablePixelPoint(this.location)
    // The vector points from the knocker toward the being, so the push is away from the knocker.
    val direction = getUnitVector(knockerLocation, location)
    val area = this.area
    // The step count is distance / 4, so 64 pixels gives 16 steps and any remainder is dropped.
    // Each offset is truncated to Int, so a diagonal step moves 2 pixels per axis (0.707 × 4 =
    // 2.83).
    for (i in 0..<knockbackDistance.distance / VELOCITY) {
        // Stops once the being dies, including from damage taken on an earlier blocked step.
        if (this.isDead) {
            break
        }
        // Move along line of travel
        location.translate((direction.x * VELOCITY).toInt(), (direction.y * VELOCITY).toInt())
        val entitySize = this.size
        // Not passible
        if (!area.isRectanglePassible(location, entitySize, MovementType.WALKING, true, this, null, false).passible) {
            this.takeDamage(Damage(damage, DamageForms.bluntImpact))
            // Also damage the closest being in the rectangle
            var shouldBreak = true
            val beings = area.beings.getEntitiesInRectangle(location, entitySize, null, this)
            var closest: Being? = null
            var closestDistance: PixelDistance? = null
            for (test in beings) {
                // The being itself is skipped, and closeness is measured from the candidate
                // location, not the current one.
                if (test !== this) {
                    val distance = getDistance(test.location, location)
                    if (closestDistance == null || distance.distance < closestDistance.distance) {
                        closest = test
                        closestDistance = distance
                    }
                }
            }
            if (closest != null) {
                closest.takeDamage(Damage(damage, DamageForms.bluntImpact))
                // If it killed being, then allow to pass past
                if (closest.isDead) {
                    // If location is now passible, move to location
                    if (area.isRectanglePassible(location, entitySize, MovementType.WALKING, true, this, null, false).passible) {
                        shouldBreak = false
                    }
                }
            }
            if (shouldBreak) {
                break
            }
        }
        // Reached only when the step is passable or the blocker's death cleared it.
        area.moveEntity(this, location)
        // Sleep before moving again
        sleepThread(0, 10)
    }
}
