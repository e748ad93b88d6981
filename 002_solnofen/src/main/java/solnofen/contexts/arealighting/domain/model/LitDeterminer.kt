/*
 * Maintains a column-by-row grid of LitStatus for the tiles currently in view, with its origin at
 * upperLeftTileLocation, and answers per-tile queries through getLitStatus. A change to the
 * viewpoint, the view origin, the view size or shouldConsiderLighting triggers a full recompute
 * through runOnSwingThread; setArea and inLosLightSource do not, and take effect at the next
 * recompute. Each cell is worked out from the area's emitting light sources, line-of-sight checks
 * and night vision, and the finished grid is then passed to smoothLitStatusCorners. onResized must
 * run before any recompute that has an area set, because litStatuses is lateinit. Scratch points
 * and distances are taken from the pools and returned after use.
 */
package solnofen.contexts.arealighting.domain.model

import solnofen.contexts.arealighting.domain.model.functions.smoothLitStatusCorners
import solnofen.objectpools.ObjectPool
import solnofen.util.gui.runOnSwingThread

@Suppress("LeakingThis")
class LitDeterminer(
    private val pixelPointPool: ObjectPool<MutablePixelPoint>,
    private val tilePointPool: ObjectPool<MutableTilePoint>,
    private val pixelDistancePool: ObjectPool<PixelDistance>,
    private val isNightVisionInUse: () -> Boolean,
    private val isDistanceAtMost: PixelPoint.(PixelPoint, PixelDistance) -> Boolean,
    private val getNearestTileCorner: PixelPoint.(PixelPoint, PixelPoint) -> PixelPoint
) {
    private lateinit var litStatuses: Array<Array<LitStatus>>
    private var area: Area? = null
    /**
     * Absolute tile shown at grid cell [0][0]; every cell's tile is this plus its column and row.
     */
    private val upperLeftTileLocation: MutableTilePoint = tilePointPool.supply()
    /**
     * The setter recomputes on every assignment, even when the value is unchanged.
     */
    var shouldConsiderLighting: Boolean = true
        set(shouldConsiderLighting) {
            field = shouldConsiderLighting
            determineStatuses()
        }
    /**
     * Only used to decide whether LOS-blocking tiles may be lit by a light the viewer can see.
     */
    private val viewpoint = pixelPointPool.supply()
    /**
     * This light skips both canSee checks below and is moved to the front of the area's light list
     * before each tile is evaluated.
     */
    var inLosLightSource: LightSource? = null

    fun setArea(to: Area) {
        this.area = to
    }

    fun setUpperLeftTileLocation(to: TilePoint) {
        // An unchanged origin skips the recompute.
        if (!to.matches(upperLeftTileLocation)) {
            upperLeftTileLocation.set(to)
            determineStatuses()
        }
    }

    fun setViewpoint(to: PixelPoint) {
        // An unchanged viewpoint skips the recompute.
        if (!to.matches(viewpoint)) {
            viewpoint.set(to)
            determineStatuses()
        }
    }

    fun determineStatuses() {
        runOnSwingThread {
            determineStatuses_()
        }
    }

    private fun determineStatuses_() {
        // With no area set, the grid keeps its previous contents.
        val area = area ?: return

        val pointAt = pixelPointPool.supply()
        val nightVisionInUse = isNightVisionInUse()
        for (column in litStatuses.indices) {
            for (row in litStatuses[column].indices) {
                // pointAt becomes the center pixel of the cell's tile, e.g. origin tile (2,3) with
                // column 1, row 0 gives (80,112) translated to (112,112).
                upperLeftTileLocation.toPixelPoint(pointAt)
                pointAt.translate(column * tileWidth, row * tileHeight)
                litStatuses[column][row] = if (!shouldConsiderLighting) {
                    LitStatus.FULLY_LIT
                } else if (area.isSelfLit) {
                    LitStatus.FULLY_LIT
                } else {
                    // The reorder is only requested when the light is not already first, so
                    // repeated tiles do not reshuffle the list.
                    inLosLightSource?.let { inLosLightSource ->
                        if ((area.lightSources.isNotEmpty() && area.lightSources[0] !== inLosLightSource)) {
                            area.considerLightSourceFirst(inLosLightSource)
                        }
                    }
                    // Per-tile scratch objects, all returned to their pools once the light loop
                    // ends.
                    val nearestTileCorner = pixelPointPool.supply()
                    val lightSourceLocation = pixelPointPool.supply()
                    val lightSourceTileLocation = tilePointPool.supply()
                    val lightSourceHalfLitRadius = pixelDistancePool.supply()
                    var maxLitStatus = LitStatus.UNLIT
                    for (lightSource in area.lightSources) {
                        if (!lightSource.isEmittingLight) {
                            continue
                        }
                        // The light is snapped to its tile's center, e.g. (70,40) goes to tile
                        // (2,1), then to pixel (80,48).
                        lightSource.location.toTilePoint(lightSourceTileLocation)
                        lightSourceTileLocation.toPixelPoint(lightSourceLocation)
                        val lightRadius = lightSource.lightRadius

                        // The range test uses the full radius, measured from the snapped light
                        // center to the tile center.
                        if (!lightSourceLocation.isDistanceAtMost(
                                pointAt,
                                lightRadius
                            )
                        ) {
                            /**
                             * this light source is out of range
                             */
                            continue
                        }

                        // The light must see the corner point that getNearestTileCorner returns
                        // for this tile, written into nearestTileCorner.
                        if (lightSource !== inLosLightSource && !area.canSee(
                                lightSourceLocation,
                                lightSourceLocation.getNearestTileCorner(pointAt, nearestTileCorner)
                            )
                        ) {
                            // this light source can't even see the tile
                            continue
                        }

                        // For LOS-blocking tiles there is an extra requirement: the viewer must be
                        // able to see the light itself.
                        if (lightSource !== inLosLightSource && area.getTile(pointAt).blocksLOS && !area.canSee(
                                viewpoint,
                                lightSourceLocation
                            )
                        ) {
                            // this isn't the tile-in-LOS light source & the
                            // tile blocks LOS & the viewpoint can't see the light source at all
                            continue
                        }

                        // The fully-lit range is two thirds of the radius, using integer division,
                        // e.g. radius 100 gives 66.
                        lightSourceHalfLitRadius.distance = lightSource.lightRadius.distance * 2 / 3

                        val isFullyLit = lightSourceLocation.isDistanceAtMost(
                            pointAt,
                            lightSourceHalfLitRadius
                        )

                        /**
                         * a second half-lit source makes the tile fully lit
                         */
                        maxLitStatus = when {
                            // A tile within the two-thirds range ends at FULLY_LIT. Otherwise the
                            // first source in range gives HALF_LIT and the next one upgrades it.
                            isFullyLit -> LitStatus.FULLY_LIT
                            maxLitStatus == LitStatus.HALF_LIT -> LitStatus.FULLY_LIT
                            else -> LitStatus.HALF_LIT
                        }
                        // FULLY_LIT is the highest result, so any remaining sources cannot change
                        // it.
                        if (maxLitStatus == LitStatus.FULLY_LIT) {
                            break
                        }
                    }
                    pixelPointPool.reclaim(nearestTileCorner)
                    pixelPointPool.reclaim(lightSourceLocation)
                    tilePointPool.reclaim(lightSourceTileLocation)
                    pixelDistancePool.reclaim(lightSourceHalfLitRadius)
                    // The result stays UNLIT when no source passes all the checks.
                    maxLitStatus
                }
                // Night vision raises only plain UNLIT cells. It runs after lighting, so cells
                // already lit are unaffected.
                if (litStatuses[column][row] == LitStatus.UNLIT && nightVisionInUse) {
                    litStatuses[column][row] = LitStatus.HALF_LIT
                }
            }
        }
        pixelPointPool.reclaim(pointAt)

        // Called once per recompute, after every cell has its base status.
        smoothLitStatusCorners(litStatuses)
    }

    fun onResized(viewTileWidth: Int, viewTileHeight: Int) {
        // The grid is indexed [column][row], so it is viewTileWidth arrays of viewTileHeight
        // cells, all reset to UNLIT before the recompute.
        litStatuses = Array(viewTileWidth) {
            Array(viewTileHeight) {
                LitStatus.UNLIT
            }
        }
        determineStatuses()
    }

    internal fun getLitStatus(location: TilePoint): LitStatus {
        // Converts an absolute tile to a grid offset, e.g. origin (10,5) and location (12,7) give
        // cell [2][2].
        val column = location.x - upperLeftTileLocation.x
        val row = location.y - upperLeftTileLocation.y
        // The column check short-circuits first, so an empty grid returns UNLIT before
        // litStatuses[0] is read.
        return if (column < 0 || row < 0 || column >= litStatuses.size || row >= litStatuses[0].size) {
            LitStatus.UNLIT
        } else {
            litStatuses[column][row]
        }
    }
}
