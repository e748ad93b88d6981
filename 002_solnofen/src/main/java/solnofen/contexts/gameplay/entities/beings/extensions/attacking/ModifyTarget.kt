/*
 * Scatters a ranged target point: a d20 roll minus accuracy plus the range penalty gives a miss
 * margin. Any positive margin moves the target in a random direction by a radius that grows with
 * margin and range; otherwise the original point is returned unchanged.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.util.math.randomFloat
import solnofen.util.math.randomInt

fun modifyTarget(
    attackerLocation: PixelPoint,
    target: PixelPoint,
    maxRange: TileDistance,
    accuracy: Int
): PixelPoint {

    val range = getDistance(attackerLocation, target)

    val missedBy =
        randomInt(1, 20) - accuracy + getPenaltyForRange(
            range,
            PixelDistance(maxRange.distance * 32)
        )

    var finalTarget = target

    if (missedBy > 0) {
        val maxRadius = range.distance - 32
        // Radius is missedBy eighths of an eighth of the range, capped 32 pixels short of it:
        // margin 4 at 256 pixels gives 0.5 × 32 = 16.
        val radius = min(maxRadius, (missedBy / 8f * (range.distance / 8f)).toInt())
        val angle = (randomFloat * 2 * PI).toFloat()
        val moved = MutablePixelPoint(target)
        finalTarget = moved
        moved.translate(
            (radius * cos(angle.toDouble())).toInt(),
            (radius * sin(angle.toDouble())).toInt()
        )
    }

    return finalTarget

}
