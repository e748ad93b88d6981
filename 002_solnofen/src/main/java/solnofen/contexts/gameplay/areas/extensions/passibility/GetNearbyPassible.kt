/*
 * Finds a passible spot close to a given point. getNearbyPassibleQuarterTileLocation snaps the
 * point to one of the four corners of the 16-pixel grid cell around it. It tries the corners in an
 * order set either by a target entity's direction or by which half of the cell the point is in. A
 * corner counts only if a mover-sized rectangle fits there and the straight line from the start
 * point is passible. getNearbyPassibleRectangleLocation instead scans square rings of growing
 * radius around the point and returns the first in-area center where a rectangle is passible.
 */
package solnofen.contexts.gameplay.areas.extensions.passibility

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.containsPixelRectangle
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.MutablePixelRectangle
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.objectpools.pixelPointPool

fun Area.getNearbyPassibleQuarterTileLocation(location: PixelPoint, size: PixelDimensions, movementType: MovementType, forEntity: Entity?, toEntity: Entity?): PixelPoint? {
    val quarterTileWidth = 16
    val quarterTileHeight = 16

    // Offsets inside the grid cell; for example, (37, 8) gives xMod 5 and yMod 8.
    val xMod = location.x % quarterTileWidth
    val yMod = location.y % quarterTileHeight

    if (xMod == 0 && yMod == 0) {
        // A point already on the grid is returned as a fresh pooled copy, without any passibility
        // check.
        return pixelPointPool.supply().set(location)
    }

    val coveringQuarterTileX = location.x - xMod
    val coveringQuarterTileY = location.y - yMod

    val test = pixelPointPool.supply()
    // With a target entity, the side facing it comes first; otherwise the nearer half of the cell
    // wins. For (37, 8), 5 < 8 picks the left side, but 8 < 8 is false, so the bottom side is
    // picked.
    val leftXCloser = if (toEntity != null) toEntity.location.x < location.x else location.x % quarterTileWidth < quarterTileWidth / 2
    val topYCloser = if (toEntity != null) toEntity.location.y < location.y else location.y % quarterTileHeight < quarterTileHeight / 2

    // Continuing (37, 8) with covering corner (32, 0): the closer corner is (32, 16) and the
    // further corner is (48, 0).
    val closerX = coveringQuarterTileX + if (leftXCloser) 0 else quarterTileWidth
    val closerY = coveringQuarterTileY + if (topYCloser) 0 else quarterTileHeight
    val furtherX = coveringQuarterTileX + if (leftXCloser) quarterTileWidth else 0
    val furtherY = coveringQuarterTileY + if (topYCloser) quarterTileHeight else 0

    for (i in 0..4) {
        when (i) {
            0 -> test.set(closerX, closerY)
            1 -> test.set(closerX, furtherY)
            2 -> test.set(furtherX, closerY)
            3 -> test.set(furtherX, furtherY)
        }

        // The rectangle test checks for beings. Both tests skip harmful terrain. The pooled point
        // is returned on success and reclaimed only when every corner fails.
        if (isRectanglePassible(test, size, movementType, true, forEntity, toEntity, false).passible &&
                isLinePassible(location, test, movementType, size, forEntity, toEntity, false).passible) {
            return test
        }
    }

    pixelPointPool.reclaim(test)
    return null
}

/**
 * Generates Java overloads so callers can leave out the trailing defaulted arguments.
 */
@JvmOverloads
fun Area.getNearbyPassibleRectangleLocation(location: PixelPoint, size: PixelDimensions, movementType: MovementType, searchRange: PixelDistance = PixelDistance.maxValue, checkForBeing : Boolean = true, forEntity: Entity? = null, forEntity2: Entity? = null): PixelPoint? {
    val center = MutablePixelPoint()
    val testRect = MutablePixelRectangle()
    testRect.setSize(size)
    var containedInRing = false
    var wasContained = false

    // Moves the shared center and testRect to the given offset. containedInRing records that at
    // least one candidate in this ring fit inside the area.
    fun check(dx : Int, dy : Int) : Boolean {
        center.set(location.x + dx, location.y + dy)
        testRect.setLocation(center.x - size.width / 2, center.y - size.height / 2)

        if (!containsPixelRectangle(testRect)) return false
        containedInRing = true
        return isRectanglePassible(center, size, movementType, checkForBeing, forEntity, forEntity2, false).passible
    }

    // Each ring checks points at Chebyshev distance range, starting with the edge midpoints and
    // moving outward to the corners. Ring 0 checks only the start point, repeated eight times.
    for (range in 0..searchRange.distance) {
        containedInRing = false
        for (offset in 0..range) {
            // top row
            if (check(-offset, -range)) return center
            if (check(offset, -range)) return center

            // bottom row
            if (check(-offset, range)) return center
            if (check(offset, range)) return center

            // left column
            if (check(-range, -offset)) return center
            if (check(-range, offset)) return center

            // right column
            if (check(range, -offset)) return center
            if (check(range, offset)) return center
        }
        // Stops once a ring has no in-area candidate after an earlier ring did, so the search has
        // grown past the area. If no ring ever fits, the loop runs to searchRange.distance.
        if (wasContained && !containedInRing) break
        wasContained = wasContained || containedInRing
    }

    return null
}
