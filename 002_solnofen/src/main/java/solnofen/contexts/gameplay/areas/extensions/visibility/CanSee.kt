package solnofen.contexts.gameplay.areas.extensions.visibility

import kotlin.math.roundToInt

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.extensions.geometry.adjustToTileCenter
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.lineofsightblocking.domain.model.functions.CanSeeResult
import solnofen.contexts.lineofsightblocking.domain.model.functions.doesLocationBlockLOS
import solnofen.objectpools.losbPixelDistancePool

/**
 * Tests whether there is a clear line of sight from one location to another.
 * Calculates the direction vector once, then follows the line and checks each step.
 *
 * @param from The source pixel point
 * @param to The target pixel point
 * @param pixelsPerStep The number of pixels to step each time (default 32)
 * @param adjustFromToTileCenter Whether to shift the from point to the center of the tile it's in
 * @param beingsBlockLOS Whether beings block line of sight
 * @param fromBeing The being at the source location (if applicable)
 * @param toBeing The being at the target location (if applicable)
 * @return Whether there is a clear line of sight, and whether it was blocked only on the last step
 */
fun Area.canSeeExt(
    from: PixelPoint,
    to: PixelPoint,
    pixelsPerStep: Int = 32,
    adjustFromToTileCenter: Boolean = false,
    beingsBlockLOS: Boolean = false,
    fromBeing: Being? = null,
    toBeing: Being? = null

): CanSeeResult {
    // Note: Caller should quickly validate that `to` is a valid location if appropriate to their use case.

    val pixelPointPool = solnofen.objectpools.losbPixelPointPool
    val floatPointPool = solnofen.objectpools.floatPointPool

    // The adjusted point comes from the pool, so it is reclaimed at the end only when this flag is
    // set. The caller's point is never reclaimed.
    val from = if (adjustFromToTileCenter) {
        val adjusted = pixelPointPool.supply()
        val result = adjustToTileCenter(from, adjusted as MutablePixelPoint)
        // We'll need to return adjusted at the end, so we can't use 'use' here
        result
    } else {
        from
    }

    // Multiplying the unit vector by pixelsPerStep gives each step's offset. For example, (0.6,
    // 0.8) becomes (19.2, 25.6) at 32 pixels per step.
    val direction = getUnitVector(from, to, floatPointPool.supply())
    // Scale direction to step by the specified number of pixels
    direction.x *= pixelsPerStep.toFloat()
    direction.y *= pixelsPerStep.toFloat()
    // Only whole steps are taken. A 100-pixel line at 32 pixels per step gives 3 steps, testing
    // points 32, 64 and 96 pixels out. Equal points give 0 steps and a clear result.
    val distance = getDistance(from, to, losbPixelDistancePool.supply() as PixelDistance)
    val steps = distance.distance / pixelsPerStep
    // Only the step count is needed, so the distance goes back to the pool right away.
    losbPixelDistancePool.reclaim(distance)

    var location = floatPointPool.supply()
    location.setLocation(from.x.toFloat(), from.y.toFloat()) // Use float to avoid cumulative rounding errors
    var currentPoint = pixelPointPool.supply()

    var canSee = true
    var failedOnLastStep = false

    for (i in 0 until steps) {
        location.x += direction.x
        location.y += direction.y
        currentPoint.set(location.x.roundToInt(), location.y.roundToInt())
        // For the last step, allow it if it matches the destination exactly
        if (i == steps - 1 && currentPoint == to) {
            break // We reached the destination - we can see it
        }
        if (this.doesLocationBlockLOS(currentPoint, beingsBlockLOS, fromBeing, toBeing)) {
            // Because i stays below steps, this is true only when the block is on the final step.
            failedOnLastStep = (i >= (steps - 1))
            canSee = false
            break
        }
    }
    if (adjustFromToTileCenter) pixelPointPool.reclaim(from as solnofen.contexts.lineofsightblocking.domain.model.MutablePixelPoint)
    floatPointPool.reclaim(direction)
    // distance already reclaimed before loop
    pixelPointPool.reclaim(currentPoint)
    floatPointPool.reclaim(location)
    return CanSeeResult(canSee = canSee, failedOnLastStep = failedOnLastStep)
}
