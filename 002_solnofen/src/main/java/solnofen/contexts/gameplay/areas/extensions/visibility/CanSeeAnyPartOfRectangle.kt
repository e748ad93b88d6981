package solnofen.contexts.gameplay.areas.extensions.visibility

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.objectpools.pixelPointPool

/**
 * Tests whether there is a clear line of sight from a source location to any part of a destination rectangle.
 * Checks the entire rectangle by testing the center and all four corners.
 * Returns true as soon as any point with clear LOS is found.
 *
 * @param from The source pixel point
 * @param to_ The center point of the destination rectangle
 * @param rectangleSize The dimensions of the destination rectangle
 * @return True if any part of the rectangle has clear LOS from the source
 */
fun Area.canSeeAnyPartOfRectangle(
    from: PixelPoint,
    to_: PixelPoint,
    rectangleSize: PixelDimensions
): Boolean {
    // The tests run on a pooled copy, so the caller's point is not changed by the corner tests
    // below.
    val pooledTo = pixelPointPool.supply() as MutablePixelPoint
    pooledTo.set(to_)
    if (canSeeExt(from = from, to = pooledTo).canSee) {
        pixelPointPool.reclaim(pooledTo)
        return true
    }

    val x = pooledTo.x
    val y = pooledTo.y
    // Halving uses integer division, so a width of 33 puts the corners 16 pixels from the center.
    val halfW = rectangleSize.width / 2
    val halfH = rectangleSize.height / 2
    pooledTo.set(x - halfW, y - halfH)
    val canSee: (PixelPoint) -> Boolean = { to -> canSeeExt(from = from, to = to).canSee }
    // The || chain stops at the first corner with a clear line, so later corners are not tested.
    val result =
        canSee(pooledTo) ||
        canSee(pooledTo.set(x - halfW, y - halfH)) ||
        canSee(pooledTo.set(x + halfW, y + halfH)) ||
        canSee(pooledTo.set(x - halfW, y + halfH)) ||
        canSee(pooledTo.set(x + halfW, y - halfH))
    pixelPointPool.reclaim(pooledTo)
    return result
}
