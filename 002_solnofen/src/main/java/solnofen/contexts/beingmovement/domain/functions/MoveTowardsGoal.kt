package solnofen.contexts.beingmovement.domain.functions

import java.awt.geom.Point2D
import kotlin.math.absoluteValue
import kotlin.math.floor
import kotlin.math.roundToInt
import solnofen.contexts.beingmovement.domain.model.Being
import solnofen.contexts.beingmovement.domain.model.Entity
import solnofen.contexts.beingmovement.domain.model.PixelDistance
import solnofen.contexts.beingmovement.domain.model.PixelPoint
import solnofen.contexts.beingmovement.domain.model.Terrain
import solnofen.objectpools.bmPixelDistancePool
import solnofen.objectpools.bmPixelPointPool
import solnofen.objectpools.floatPointPool
import solnofen.util.sleepThread

const val pixelsPerMove = 4

inline fun Being.moveTowardsGoal(
    goal: PixelPoint,
    movementPoints: Float,
    listener: MoveTowardsGoalListener?,
    shouldSeekDetours: Boolean,
    getUnitVector: (from: PixelPoint, to: PixelPoint, result: Point2D.Float) -> Point2D.Float,
    getDistance: (from: PixelPoint, to: PixelPoint, result: PixelDistance) -> PixelDistance
): MoveTowardsGoalResult {

    // if we're already at the goal, return
    if(goal == location) return MoveTowardsGoalResult(movementPointsLeft = movementPoints)

    // From here `location` means this pooled working point, not the Being's own location; it goes
    // back to the pool at the end.
    val location = bmPixelPointPool.supply()
    location.set(this.location)

    // get movement unit vector
    val direction = getUnitVector(location, goal, floatPointPool.supply())
    direction.x *= pixelsPerMove
    direction.y *= pixelsPerMove

    // get number of times to loop through
    val distanceToGoal = getDistance(location, goal, bmPixelDistancePool.supply())
    // Number of 4-pixel steps, possibly fractional; a distance of 10 gives 2.5.
    val numMoves = getDistance(location, goal, distanceToGoal).distance / pixelsPerMove.toFloat()
    // tiles are 32 pixels across
    val tileFractionPerMove = pixelsPerMove / 32f
    bmPixelDistancePool.reclaim(distanceToGoal)

    // initialize terrain & tile lists
    val terrainsOn = ArrayList(area.getTerrainsInRectangle(location, size))

    // initialize current location
    val current = floatPointPool.supply()
    current.setLocation(location.x.toDouble(), location.y.toDouble())

    // initialize rounded current point
    val roundedCurrent = bmPixelPointPool.supply()

    // size to test if rectangle is passible
    val testRectSize = size

    val oldLocation = bmPixelPointPool.supply()
    oldLocation.set(location)

    // initialize 'save' point, used save the location from the previous iteration of the following loop
    val save = floatPointPool.supply()

    var impass = false
    // Rounds numMoves up: 2.5 gives 3 iterations, and 3.0 stays 3.
    val numIterations = (floor(numMoves.toDouble()) + if(numMoves != numMoves.toInt().toFloat()) 1 else 0).toInt()
    var lastTime = System.currentTimeMillis()
    var movementPointsUsed = 0f
    var notEnoughMovementPoints = false

    iterationLoop@ for (i in 0 until numIterations) {
        /**
         * 1. Record the Entity's current location in a point named "Save"
         */
        save.setLocation(current)

        /**
         * 2. If the final distance between the desired location and the Being's current location is between 0.0
         * and 1.0, a full movement will past the Being's destination--set the unit vector to the distance so it
         * moves correctly. Otherwise, apply the unit vector as normal.
         */
        val fraction = numMoves - i
        // Only the final step of a fractional numMoves lands here, so it stops on the goal instead
        // of overshooting; 2.5 moves ends with a half step.
        if (fraction > 0.0 && fraction < 1.0) {
            current.x += direction.x * fraction
            current.y += direction.y * fraction
        } else {
            current.x += direction.x
            current.y += direction.y
        }

        /**
         * 3. If the rectangle, with its top left point at the new location (rounded to the nearest integer), is
         * not passible (for the Being's move type), move to step 4. Otherwise, move to step 5.
         */
        var fractionOfStepTaken = 1f
        roundedCurrent.set(current.x.roundToInt(), current.y.roundToInt())
        if(!area.isRectanglePassible(roundedCurrent, testRectSize, bmMovementType, true,
                this, null, false).passible) {

            var canContinue = false
            // Detours are only tried while at least one full step remains, never on the final
            // partial step.
            if(shouldSeekDetours && numMoves - i >= 1) {

                /**
                 * 4. Move back to "Save".
                 * 4-1. Move the entity by the y portion of the unit vector and check if that location is
                 * passible. If it is, move to step 5. Otherwise, move to 4-2.
                 */
                current.setLocation(save)
                current.y += direction.y
                roundedCurrent.set(current.x.roundToInt(), current.y.roundToInt())
                // An axis component under 0.1 pixels is skipped, because a step along it would
                // barely move the Being.
                if (direction.y.absoluteValue >= .1 && area.isRectanglePassible(roundedCurrent, testRectSize,
                    bmMovementType, true, this, null, false).passible) {

                    // The cost is charged by this axis's share of the step; for a step of (2.4,
                    // 3.2), sliding along y costs 3.2 / 5.6 ≈ 0.57 of a step.
                    fractionOfStepTaken = direction.y.absoluteValue /
                        (direction.x.absoluteValue + direction.y.absoluteValue)
                    canContinue = true

                } else {

                    /**
                     * 4-2. Move it by the x portion of the unit vector instead and perform the test again. If it
                     * passes, move to step 5, otherwise, stop moving the Entity.
                     */
                    current.setLocation(save)
                    current.x += direction.x
                    roundedCurrent.set(current.x.roundToInt(), current.y.roundToInt())
                    if(direction.x.absoluteValue >= .1 && area.isRectanglePassible(roundedCurrent, testRectSize,
                            bmMovementType, true, this, null, false).passible) {

                        fractionOfStepTaken = direction.x.absoluteValue /
                            (direction.x.absoluteValue + direction.y.absoluteValue)
                        canContinue = true
                    }
                }
            }

            if(!canContinue) {
                impass = true
                break@iterationLoop
            }
        }

        /**
         * 5. Move the Entity to the new location.
         */
        val tileChanged = roundedCurrent.x / 32 != location.x / 32
            || roundedCurrent.y / 32 != location.y / 32
        location.set(roundedCurrent.x, roundedCurrent.y)
        area.moveEntity(this, location)
        checkForMovementSound()

        /**
         * 6. If the Being moved onto a new tile, notify the listener, which may ask to stop unless this is
         * the last move.
         */
        var shouldReturn = false
        var lastMove = false
        if(tileChanged){

            // True only on the last iteration when numMoves is whole; for 2.5 moves, i never
            // equals 1.5.
            lastMove = i.toFloat() == numMoves - 1

            if(listener != null) {
                // get tile under Being
                val tile = area.getTile(location)
                if (!listener.onMovedOntoNewTile(tile) && !lastMove) shouldReturn = true
            }
        }

        /**
         * 7. calculate the move cost for the tile, and stop if the movement points are used up.
         */
        val terrain = area.getTile(location)
        // Points are added before the check, so the total can pass movementPoints and the returned
        // remainder can go negative.
        movementPointsUsed += terrain.movementCost * tileFractionPerMove * fractionOfStepTaken
        // The final step never reports a shortage, even if it used the last points.
        if(movementPointsUsed >= movementPoints && !lastMove) {
            notEnoughMovementPoints = true
            shouldReturn = true
        }

        /**
         * 8. Check for arrival at any terrains now under the Being, and forget those it has left.
         */
        val terrains = area.getTerrainsInRectangle(location, size)
        terrains.forEach { terrain ->
            shouldReturn = checkForArrivalToTerrain(terrain, terrainsOn, listener, shouldReturn)
        }
        // Terrains that were left are forgotten, so entering one again fires its arrival handling
        // again.
        terrainsOn.removeIf { t -> !terrains.contains(t) }

        /**
         * 9. Perform any other checks that are specific to certain kinds of movements
         */
        if(listener != null && !listener.getShouldContinue(oldLocation)) shouldReturn = true
        // Updated after getShouldContinue, so the listener always receives the location from
        // before this step.
        oldLocation.set(location)

        // Only visible movement is paced in real time.
        if (isVisibleToUser) lastTime = checkToSlowDownMovement(lastTime)

        if(shouldReturn) break@iterationLoop
    }

    bmPixelPointPool.reclaim(location)
    bmPixelPointPool.reclaim(roundedCurrent)
    bmPixelPointPool.reclaim(oldLocation)
    floatPointPool.reclaim(direction)
    floatPointPool.reclaim(current)
    floatPointPool.reclaim(save)

    return MoveTowardsGoalResult(impass, notEnoughMovementPoints, movementPoints - movementPointsUsed)
}

fun Entity.checkForArrivalToTerrain (
    terrain: Terrain, terrainsOn: ArrayList<Terrain>, listener: MoveTowardsGoalListener?,
    shouldStop_: Boolean
): Boolean {

    var shouldStop = shouldStop_
    // An already-entered terrain passes the incoming stop flag through unchanged, so one terrain
    // cannot clear a stop set by another.
    if(terrainsOn.contains(terrain)) return shouldStop

    terrainsOn.add(terrain)

    // if a Being arrived at a new terrain, let the terrain react to it
    if(this is Being && terrain.onBeingArrival(this)) shouldStop = true

    // if the listener doesn't accept being at the new terrain, stop
    if(listener != null && !listener.onAtTerrain(terrain)) shouldStop = true

    return shouldStop
}


fun Being.checkToSlowDownMovement (lastTime_: Long): Long {

    var lastTime = lastTime_

    // if the game is running too quickly, slow it down
    val newTime = System.currentTimeMillis()
    val delta = newTime - lastTime
    lastTime = newTime
    // Integer division: 2000/128 = 15 ms when accelerated, 2000/80 = 25 ms otherwise.
    val minimumStepTime = if(shouldMovementBeAccelerated) 2000 / 128 else 2000 / 80
    // Sleeps only for what remains of the minimum step time since the previous step.
    if(delta < minimumStepTime) sleepThread(minimumStepTime - delta)

    return lastTime
}
