/*
 * Decides how well a pixel location in an area is lit. If the area lights itself, the answer is
 * immediate. Otherwise each light source is checked in turn: is it emitting light, is the location
 * within its radius, and can it be seen? The first source that passes gives HALF_LIT or FULLY_LIT,
 * and a second passing source raises the result to FULLY_LIT. Temporary points and distances come
 * from the given pools, and all of them are returned before the result is.
 */
package solnofen.contexts.arealighting.domain.model.functions

import solnofen.contexts.arealighting.domain.model.Area
import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.arealighting.domain.model.LitStatus
import solnofen.contexts.arealighting.domain.model.MutablePixelPoint
import solnofen.contexts.arealighting.domain.model.MutableTilePoint
import solnofen.contexts.arealighting.domain.model.PixelDistance
import solnofen.contexts.arealighting.domain.model.PixelPoint
import solnofen.objectpools.ObjectPool

inline fun Area.isLit(
    location: PixelPoint,
    viewpoint: PixelPoint? = null,
    inLosLightSource: LightSource? = null,
    pixelPointPool: ObjectPool<MutablePixelPoint>,
    tilePointPool: ObjectPool<MutableTilePoint>,
    pixelDistancePool: ObjectPool<PixelDistance>,
    isDistanceAtMost: (PixelPoint, PixelPoint, PixelDistance) -> Boolean,
    getNearestTileCorner: (from: PixelPoint, to: PixelPoint, nearestCorner: PixelPoint) -> PixelPoint
): LitStatus {

    // This return comes before any pool object is supplied, so nothing needs reclaiming.
    if (isSelfLit) {
        return LitStatus.FULLY_LIT
    }

    // move the given in-line-of-sight light source to the front of the list
    if (inLosLightSource != null && lightSources.isNotEmpty() && lightSources[0] != inLosLightSource) {
        // Checking the known-visible source first lets the loop skip its canSee call and may stop
        // the loop early.
        considerLightSourceFirst(inLosLightSource)
    }

    val nearestCorner = pixelPointPool.supply()
    val sourceLocation = pixelPointPool.supply()
    val tileLocation = tilePointPool.supply()
    val halfLightRadius = pixelDistancePool.supply()
    var result = LitStatus.UNLIT

    sources@ for (source in lightSources) {

        // The loop runs once, and each break@exit acts as a continue to the next source.
        exit@do {

            if (!source.isEmittingLight) {
                break@exit
            }

            // Snapping the source to its tile and back makes every source in one tile measure from
            // the same pixel point.
            source.location.toTilePoint(tileLocation)
            tileLocation.toPixelPoint(sourceLocation)

            val lightRadius = source.lightRadius
            val isLocationInLightRadius = isDistanceAtMost(sourceLocation, location, lightRadius)

            if (!isLocationInLightRadius) {
                break@exit
            }

            // The caller already knows this source is in line of sight, so the canSee test is
            // skipped for it.
            val isSourceVisible = source == inLosLightSource ||
                    canSee(sourceLocation, getNearestTileCorner(sourceLocation, location, nearestCorner))

            if (!isSourceVisible) {
                break@exit
            }

            if (source != inLosLightSource) {
                val isLocationInBlockingTile = getTile(location).blocksLOS

                // When the location's own tile blocks line of sight, the location counts as lit
                // only if the viewpoint can see the source.
                if (isLocationInBlockingTile && viewpoint != null && !canSee(viewpoint, sourceLocation)) {
                    break@exit
                }

            }

            // being within two thirds of the light radius counts as fully lit
            halfLightRadius.distance = source.lightRadius.distance * 2 / 3
            // Integer division truncates: a radius of 10 gives 20 / 3 = 6.
            val fullyLit = isDistanceAtMost(sourceLocation, location, halfLightRadius)
            // A first passing source that is not within two thirds gives HALF_LIT. A second such
            // source finds HALF_LIT already set and gives FULLY_LIT.
            result = if (!fullyLit && result != LitStatus.HALF_LIT) LitStatus.HALF_LIT else LitStatus.FULLY_LIT

            if (result == LitStatus.FULLY_LIT) {
                break@sources
            }

        } while (false)
    }

    pixelPointPool.reclaim(nearestCorner)
    pixelPointPool.reclaim(sourceLocation)
    tilePointPool.reclaim(tileLocation)
    pixelDistancePool.reclaim(halfLightRadius)

    return result
}
