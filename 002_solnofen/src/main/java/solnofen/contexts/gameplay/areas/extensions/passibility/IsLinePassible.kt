/*
 * Tests whether a mover can travel in a straight line by stepping 4 pixels at a time from from
 * toward to. At each step it checks a mover-sized rectangle centered on the rounded position. The
 * line is passible only if every step passes, or if the first blocked step overlaps the target
 * entity's bounds. When requested, harmful terrain stops the walk and sets harmful.
 */
package solnofen.contexts.gameplay.areas.extensions.passibility

import java.awt.geom.Point2D
import kotlin.math.floor
import kotlin.math.roundToInt

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.objectpools.floatPointPool
import solnofen.objectpools.pixelPointPool
import solnofen.objectpools.pixelRectanglePool

fun Area.isLinePassible(from: PixelPoint,
                        to: PixelPoint,
                        movementType: MovementType,
                        moverSize: PixelDimensions,
                        fromEntity: Entity?,
                        toEntity: Entity?,
                        checkForHarmfulTerrains: Boolean): IsLinePassibleResult = with(IsLinePassibleResult()) {

    if (from == to) {
        passible = true
        this
    } else {

        val pixelsPerStep = 4
        val direction: Point2D.Float = getUnitVector(from, to)
        direction.x *= pixelsPerStep.toFloat()
        direction.y *= pixelsPerStep.toFloat()
        // Integer division. For a distance of 18, there are 4 steps covering 16 pixels, and the
        // last 2 pixels go untested. Any distance under 4 gives 0 steps, so the line is passible
        // without any check.
        val distance: Int = getDistance(from, to).distance / pixelsPerStep
        var stepsTaken = 0
        val steps = floor(distance.toDouble()).toInt()
        if (steps == 0) passible = true
        val current: Point2D.Float = floatPointPool.supply()
        current.setLocation(from.x.toFloat(), from.y.toFloat())
        val testRectLocation = pixelPointPool.supply()

        @Suppress("LoopToCallChain")
        while (stepsTaken < steps) {
            current.x += direction.x
            current.y += direction.y

            // Positions build up as floats and are rounded only for the test, so rounding error
            // does not accumulate.
            testRectLocation.set(current.x.roundToInt(), current.y.roundToInt())

            val rectangleResult = isRectanglePassible(testRectLocation, moverSize, movementType, true, fromEntity, toEntity, checkForHarmfulTerrains)

            if (checkForHarmfulTerrains && rectangleResult.harmful) {
                harmful = true
                break
            }

            if (rectangleResult.passible) {
                // passible becomes true on this path only after the final step passes.
                if (stepsTaken == steps - 1) {
                    passible = true
                }

                stepsTaken += 1
                continue
            }

            with (pixelRectanglePool.supply()) {
                setLocation(testRectLocation.x, testRectLocation.y)
                // Builds the mover's rectangle centered on the test location, matching how the
                // rectangle test is positioned.
                translate(-moverSize.width / 2, -moverSize.height / 2)
                setSize(moverSize)

                // running into the target entity still counts as passible
                passible = toEntity != null && toEntity.bounds.intersects(this)

                pixelRectanglePool.reclaim(this)
            }

            break
        }

        // Every path, including both breaks, reaches here, so both pooled objects are reclaimed
        // before the result is returned.
        floatPointPool.reclaim(current)
        pixelPointPool.reclaim(testRectLocation)
        this
    }
}
