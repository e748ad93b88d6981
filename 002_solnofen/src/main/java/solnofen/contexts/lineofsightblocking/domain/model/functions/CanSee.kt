/*
 * Tests line of sight by stepping from the start point toward the target a fixed number of pixels
 * at a time, rounding each sampled position to whole pixels and asking doesLocationBlockLOS
 * whether that spot blocks. The caller supplies the helpers that centre a point on its tile, give
 * the unit vector and give the distance. Temporary points come from pools and are returned before
 * the result is built.
 */
package solnofen.contexts.lineofsightblocking.domain.model.functions

import java.awt.geom.Point2D
import kotlin.math.roundToInt

import solnofen.contexts.lineofsightblocking.domain.model.Area
import solnofen.contexts.lineofsightblocking.domain.model.Being
import solnofen.contexts.lineofsightblocking.domain.model.MutablePixelPoint
import solnofen.contexts.lineofsightblocking.domain.model.PixelDistance
import solnofen.contexts.lineofsightblocking.domain.model.PixelPoint
import solnofen.objectpools.ObjectPool
import solnofen.objectpools.losbPixelDistancePool

inline fun Area.canSee(
    from_: PixelPoint,
    to: PixelPoint,
    pixelPointPool: ObjectPool<MutablePixelPoint>,
    floatPointPool: ObjectPool<Point2D.Float>,
    adjustToTileCenter: (tileLocation: PixelPoint, output: MutablePixelPoint) -> PixelPoint,
    getUnitVector: (from: PixelPoint, to: PixelPoint, output: Point2D.Float) -> Point2D.Float,
    getDistance: (from: PixelPoint, to: PixelPoint, output: PixelDistance) -> PixelDistance,
    pixelsPerStep: Int = 32,
    adjustFromToTileCenter: Boolean = false,
    beingsBlockLOS: Boolean = false,
    fromBeing: Being? = null,
    toBeing: Being? = null
): CanSeeResult {
    // Optionally adjust the "from" pixel point to the center of its tile.
    val from = if (adjustFromToTileCenter) {
        adjustToTileCenter(from_, pixelPointPool.supply())
    } else {
        from_
    }

    // Get the pixel movement increment.
    val direction = getUnitVector(from, to, floatPointPool.supply())
    direction.x *= pixelsPerStep
    direction.y *= pixelsPerStep

    // Get the distance between the two points.
    val distance = getDistance(from, to, losbPixelDistancePool.supply())
    // Integer division sets the number of samples. For example, a distance of 100 with 32-pixel
    // steps gives samples at 32, 64 and 96 pixels, so the target itself is not sampled. A distance
    // under 32 gives no samples, and canSee stays true.
    val numSteps = distance.distance / pixelsPerStep
    losbPixelDistancePool.reclaim(distance)

    // Conduct the LOS test.
    val exact = floatPointPool.supply()
    // The float accumulator keeps the fractional position, so rounding happens only when each
    // sample is read and does not build up from step to step.
    exact.setLocation(from.x.toDouble(), from.y.toDouble())

    val current = pixelPointPool.supply()

    var canSee = true
    var failedOnLastStep = false

    for (i in 0 until numSteps) {
        exact.x += direction.x
        exact.y += direction.y

        current.set(exact.x.roundToInt(), exact.y.roundToInt())

        // If the last sample lands exactly on the target, the loop stops without testing it, so
        // the target's own spot cannot hide the target.
        if (
            i == numSteps - 1 &&
            current == to
        ) break

        if (
            doesLocationBlockLOS(
                current,
                beingsBlockLOS,
                fromBeing,
                toBeing
            )
        ) {
            // Records whether the blocking sample was the final one, which is the sample nearest
            // the target.
            failedOnLastStep = i >= numSteps - 1
            canSee = false
            break
        }
    }

    // Reclaim objects back into their pools.
    if (adjustFromToTileCenter) pixelPointPool.reclaim(
        from as MutablePixelPoint
    )

    floatPointPool.reclaim(direction)
    pixelPointPool.reclaim(current)
    floatPointPool.reclaim(exact)

    return CanSeeResult(canSee, failedOnLastStep)
}
