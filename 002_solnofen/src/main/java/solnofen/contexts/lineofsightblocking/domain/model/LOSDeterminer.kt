/*
 * Computes and caches a grid of line-of-sight statuses for the tiles on view, measured from a
 * viewpoint pixel. Changing the viewpoint, the upper-left tile, the blocking flag or the view size
 * calls determineStatuses. That recompute ray-marches from the viewpoint to each tile's nearest
 * corner through canSee, then passes the grid to smoothCorners. getLOSStatus reads the cached
 * grid. onResized must run before anything triggers a recompute, because losStatuses has no value
 * until then. Points taken from the pools are returned after each use.
 */
package solnofen.contexts.lineofsightblocking.domain.model

import java.awt.geom.Point2D

import kotlin.math.roundToInt

import solnofen.contexts.lineofsightblocking.domain.model.functions.CanSeeResult
import solnofen.contexts.lineofsightblocking.domain.model.functions.doesLocationBlockLOS
import solnofen.contexts.lineofsightblocking.domain.model.functions.smoothCorners
import solnofen.objectpools.ObjectPool
import solnofen.objectpools.losbPixelDistancePool
import solnofen.util.gui.runOnSwingThread

class LOSDeterminer(
    private val pixelPointPool: ObjectPool<MutablePixelPoint>,
    createTilePoint: () -> MutableTilePoint,
    private val floatPointPool: ObjectPool<Point2D.Float>,
    private val adjustToTileCenter: (PixelPoint, MutablePixelPoint) -> PixelPoint,
    private val getUnitVector: (PixelPoint, PixelPoint, Point2D.Float) -> Point2D.Float,
    private val getDistance: (PixelPoint, PixelPoint, PixelDistance) -> PixelDistance,
    private val getNearestTileCorner: (PixelPoint, PixelPoint, PixelPoint) -> PixelPoint
) {
    /**
     * Indexed as [column offset][row offset] from upperLeftTileLocation, and assigned only in
     * onResized.
     */
    private lateinit var losStatuses: Array<Array<LOSStatus>>

    /**
     * While this is null, canSee returns (false, false), so every cell is computed as BLOCKED.
     */
    private var area: Area? = null
    private val upperLeftTileLocation: MutableTilePoint = createTilePoint()
    /**
     * Taken from the pool for the object's whole life and overwritten in place by setViewpoint.
     */
    private val viewpoint = pixelPointPool.supply()

    /**
     * Recomputes even when the value is unchanged; when false, getLOSStatus ignores the grid.
     */
    var shouldUseLOSBlocking = true
        set(value) {
            field = value
            determineStatuses()
        }

    /**
     * Does not trigger a recompute; the new area is used on the next one.
     */
    fun setArea(to: Area) {
        area = to
    }

    fun setUpperLeftTileLocation(to: TilePoint) {
        if (!to.matches(upperLeftTileLocation)) {
            upperLeftTileLocation.set(to)
            determineStatuses()
        }
    }

    fun setViewpoint(to: PixelPoint) {
        if (!to.matches(viewpoint)) {
            viewpoint.set(to)
            determineStatuses()
        }
    }

    /**
     * Steps from the center of from's tile toward to, pixelsPerStep pixels at a time, and tests
     * each rounded pixel against the area. numSteps uses integer division, so a distance of 100
     * with 32-pixel steps gives 3 samples that end near 96 pixels, short of the target.
     * failedOnLastStep reports that only the final sample was blocked.
     */
    fun canSee(from: PixelPoint, to: PixelPoint, pixelsPerStep: Int): CanSeeResult {
        return area?.let {
            val beingsBlockLOS = false
            val fromBeing: Being? = null
            val toBeing: Being? = null
            // The later cast on reclaim expects this to return the pooled instance it was given.
            val fromPixel = adjustToTileCenter(from, pixelPointPool.supply())
            // Unit vector scaled to the offset of one step.
            val direction = getUnitVector(fromPixel, to, floatPointPool.supply()).also {
                it.x *= pixelsPerStep
                it.y *= pixelsPerStep
            }
            val distance = getDistance(fromPixel, to, losbPixelDistancePool.supply())
            val numSteps = distance.distance / pixelsPerStep
            losbPixelDistancePool.reclaim(distance)
            // Kept as floats so that rounding does not build up across steps; only the rounded
            // copy is tested.
            val exact = floatPointPool.supply().apply {
                setLocation(fromPixel.x.toDouble(), fromPixel.y.toDouble())
            }
            val current = pixelPointPool.supply()
            var canSee = true
            var failedOnLastStep = false
            for (step in 0 until numSteps) {
                exact.x += direction.x
                exact.y += direction.y
                current.set(exact.x.roundToInt(), exact.y.roundToInt())
                // reaching the target itself on the final step doesn't count as blocking
                if (step == numSteps - 1 && current == to) {
                    break
                }
                if (it.doesLocationBlockLOS(current, beingsBlockLOS, fromBeing, toBeing)) {
                    // True only when the block is found on the final sample.
                    failedOnLastStep = step >= numSteps - 1
                    canSee = false
                    break
                }
            }
            // Every pooled object is returned before the result is built.
            pixelPointPool.reclaim(fromPixel as MutablePixelPoint)
            floatPointPool.reclaim(direction)
            pixelPointPool.reclaim(current)
            floatPointPool.reclaim(exact)
            CanSeeResult(canSee, failedOnLastStep)
        } ?: CanSeeResult(false, false)
    }

    fun determineStatuses() {
        runOnSwingThread {
            computeStatuses()
        }
    }

    private fun computeStatuses() {
        val pixelTo = pixelPointPool.supply()
        val nearestCorner = pixelPointPool.supply()
        for (i in losStatuses.indices) {
            for (j in losStatuses[i].indices) {
                // The point is reset to the center of the upper-left tile for each cell, then
                // offset. For upper-left (2, 3) with i = 1 and j = 0 this gives (80 + 32, 112) =
                // (112, 112).
                upperLeftTileLocation.toPixelPoint(pixelTo)
                pixelTo.translate(i * tileWidth, j * tileHeight)
                getNearestTileCorner(viewpoint, pixelTo, nearestCorner)
                var result = canSee(viewpoint, nearestCorner, tileWidth)
                // When only the last sample blocked, it retries with 31-pixel steps and then
                // 29-pixel steps ((0.99 * 32) and (0.92 * 32) truncated). These place the samples
                // differently.
                if (!result.canSee && result.failedOnLastStep) {
                    result = canSee(viewpoint, nearestCorner, (0.99 * tileWidth).toInt())
                    if (!result.canSee && result.failedOnLastStep) {
                        result = canSee(viewpoint, nearestCorner, (0.92 * tileWidth).toInt())
                    }
                }
                losStatuses[i][j] = if (result.canSee) LOSStatus.UNBLOCKED else LOSStatus.BLOCKED
            }
        }
        pixelPointPool.reclaim(pixelTo)
        pixelPointPool.reclaim(nearestCorner)
        // Applied to the finished grid after every cell has been filled.
        smoothCorners(losStatuses, viewpoint, upperLeftTileLocation)
    }

    fun onResized(viewTileWidth: Int, viewTileHeight: Int) {
        // Columns come from the width and rows from the height, all UNBLOCKED until the recompute.
        losStatuses = Array(viewTileWidth) {
            Array(viewTileHeight) { LOSStatus.UNBLOCKED }
        }
        determineStatuses()
    }

    internal fun getLOSStatus(at: TilePoint): LOSStatus {
        if (!shouldUseLOSBlocking) {
            return LOSStatus.UNBLOCKED
        }
        val upperLeft = upperLeftTileLocation
        val xIndex = at.x - upperLeft.x
        val yIndex = at.y - upperLeft.y
        // Tiles outside the grid count as blocked. For upper-left (10, 5), tile (9, 7) gives
        // xIndex -1, so BLOCKED. An empty grid returns before losStatuses[0] is read.
        return if (xIndex < 0 || yIndex < 0 || xIndex >= losStatuses.size || yIndex >= losStatuses[0].size) {
            LOSStatus.BLOCKED
        } else {
            losStatuses[xIndex][yIndex]
        }
    }
}
