package solnofen.contexts.gameplay.areas.extensions.lighting

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.getNearestTileCorner
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.objectpools.alPixelDistancePool
import solnofen.objectpools.alPixelPointPool
import solnofen.objectpools.alTilePointPool
import solnofen.contexts.arealighting.domain.model.Area as AlArea
import solnofen.contexts.arealighting.domain.model.LitStatus as AlLitStatus
import solnofen.contexts.arealighting.domain.model.PixelPoint as AlPixelPoint

/**
  * Tells how well lit, if at all, the given [location] in this area is.
  *
  * If [inLosLightSource] is given, it is considered first, and it lights the
  * location without needing a line of sight to it.
  *
  * If [viewpoint] is given and the tile at [location] blocks line of sight,
  * any other light source only lights the location if it can be seen from
  * [viewpoint].
  */
fun Area.isLit(
    location: PixelPoint,
    viewpoint: PixelPoint? = null,
    inLosLightSource: LightSource? = null,
): AlLitStatus {
    // These casts assume the gameplay area and point are also the area-lighting types; any other
    // implementation throws ClassCastException here.
    val area = this as AlArea
    val alLocation = location as AlPixelPoint
    // A self-lit area returns before any pooled object is taken.
    if (area.isSelfLit) return AlLitStatus.FULLY_LIT

    // make sure the given light source gets considered first
    if (inLosLightSource != null && area.lightSources.isNotEmpty()
        && area.lightSources[0] !== inLosLightSource
    ) area.considerLightSourceFirst(inLosLightSource)

    // Scratch objects are reused on every pass. All four are reclaimed below, so an early return
    // added inside the loop would leak them.
    val nearestCorner = alPixelPointPool.supply()
    val sourceLocation = alPixelPointPool.supply()
    val tileLocation = alTilePointPool.supply()
    val halfLightRadius = alPixelDistancePool.supply()
    var result = AlLitStatus.UNLIT
    for (source in area.lightSources) {
        if (!source.isEmittingLight) continue

        // light is measured from the pixel location of the source's tile
        source.location.toTilePoint(tileLocation)
        tileLocation.toPixelPoint(sourceLocation)
        if (!isDistanceAtMost(
                sourceLocation as PixelPoint, location, source.lightRadius as PixelDistance
            )
        ) continue

        // the source must be able to see the location's nearest tile corner
        if (source !== inLosLightSource && !area.canSee(
                sourceLocation,
                location.getNearestTileCorner(
                    sourceLocation as PixelPoint, nearestCorner as MutablePixelPoint
                ) as AlPixelPoint
            )
        ) continue

        // When the location's tile blocks line of sight, another source counts only if the
        // viewpoint can see that source.
        if (source !== inLosLightSource && area.getTile(alLocation).blocksLOS
            && viewpoint != null && !area.canSee(viewpoint as AlPixelPoint, sourceLocation)
        ) continue

        // Two thirds of the radius, e.g. radius 9 gives 6; within that distance the location is
        // fully lit.
        halfLightRadius.distance = source.lightRadius.distance * 2 / 3
        val fullyLit = isDistanceAtMost(
            sourceLocation as PixelPoint, location, halfLightRadius as PixelDistance
        )
        // A second half-lighting source raises the result to fully lit, so two partial sources
        // together count as full light.
        result =
            if (!fullyLit && result != AlLitStatus.HALF_LIT) AlLitStatus.HALF_LIT
            else AlLitStatus.FULLY_LIT
        // Full light is the highest status, so later sources can't change the result.
        if (result == AlLitStatus.FULLY_LIT) break
    }
    alPixelPointPool.reclaim(nearestCorner)
    alPixelPointPool.reclaim(sourceLocation)
    alTilePointPool.reclaim(tileLocation)
    alPixelDistancePool.reclaim(halfLightRadius)
    return result
}
