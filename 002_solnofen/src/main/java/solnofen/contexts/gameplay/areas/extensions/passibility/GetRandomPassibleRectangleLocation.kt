/*
 * Picks random passible locations for a rectangle. One function samples the whole area for a
 * walking mover. Another samples a square around a point. It accepts a center whose single pixel
 * is passible and whose rectangle lies in the area, then falls back to quarter-tile snapping when
 * the full rectangle is blocked. The line-of-sight variants repeat that range sampling and keep a
 * result whose visibility from a second point matches the requested flag.
 */
package solnofen.contexts.gameplay.areas.extensions.passibility

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.containsPixelRectangle
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.MutablePixelRectangle
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.util.math.randomInt

/**
 * Used to test passibility of the center pixel alone.
 */
val onePixelRectangle = PixelDimensions(1, 1)

fun Area.getRandomPassibleRectangleLocation(rectSize: PixelDimensions): PixelPoint? {
    val test = MutablePixelPoint()
    var result: PixelPoint? = null

    // The range is inclusive, so there are up to 100001 attempts. On success the returned point is
    // the same mutable object that was sampled.
    for (i in 0..100000) {
        // Coordinates are drawn across the area's size scaled by 32. The rectangle's width or
        // height is taken off the upper bound.
        test.set(
                randomInt(0, size.width * 32 - 1 - rectSize.width),
                randomInt(0, size.height * 32 - 1 - rectSize.height))

        if (isRectanglePassible(test, rectSize, MovementType.WALKING, true, null, null, false).passible) {
            result = test
            break
        }
    }

    return result
}

fun Area.getRandomPassibleRectangleLocationInRange(location: PixelPoint,
                                                   rectSize: PixelDimensions,
                                                   range: PixelDistance,
                                                   numTries: Int,
                                                   movementType : MovementType,
                                                   checkForBeing : Boolean): PixelPoint? {
    val center = MutablePixelPoint()
    val upLeft = MutablePixelPoint()
    val testRect = MutablePixelRectangle()
    testRect.setSize(rectSize)

    // Each try samples a new center within a square of ±range.distance on both axes around
    // location.
    repeat(numTries) {
        val distance = range.distance
        center.set(
                location.x + randomInt(-distance, distance),
                location.y + randomInt(-distance, distance))

        upLeft.set(center.x - rectSize.width / 2, center.y - rectSize.height / 2)
        testRect.setLocation(upLeft)

        // The cheap one-pixel center check runs before the full-size rectangle test.
        if (containsPixelRectangle(testRect)
                && isRectanglePassible(center, onePixelRectangle, movementType, checkForBeing, null, null, false).passible) {

            if (!isRectanglePassible(center, rectSize, movementType, checkForBeing, null, null, false).passible) {
                // When no quarter-tile corner works, return@repeat moves on to the next random
                // try.
                return getNearbyPassibleQuarterTileLocation(center, rectSize, movementType, null, null) ?: return@repeat
            }

            return center
        }
    }

    return null
}

/**
 * Range and line of sight are both measured from location, and the result must be visible from it.
 */
fun Area.getRandomPassibleRectangleLocationInLOSAndRange(location: PixelPoint,
                                                         rectSize: PixelDimensions,
                                                         range: PixelDistance,
                                                         numTries: Int,
                                                         movementType : MovementType,
                                                         checkForBeing : Boolean): PixelPoint? =
        getRandomPassibleRectangleLocationUsingLOSAndRange(location, location, rectSize, true, range, numTries, movementType, checkForBeing)

fun Area.getRandomPassibleRectangleLocationUsingLOSAndRange(rangeFrom: PixelPoint,
                                                            losFrom: PixelPoint,
                                                            rectSize: PixelDimensions,
                                                            inLOS: Boolean,
                                                            range: PixelDistance,
                                                            numTries: Int,
                                                            movementType : MovementType,
                                                            checkForBeing : Boolean): PixelPoint? {
    repeat(numTries) {
        // Each outer try runs up to numTries inner samples, so there can be numTries squared
        // samples in total. An inner null ends the whole search at once.
        val test = getRandomPassibleRectangleLocationInRange(rangeFrom, rectSize, range, numTries, movementType, checkForBeing) ?: return null
        if (canSeeExt(losFrom, test).canSee == inLOS) {
            return test
        }
    }

    return null
}
