package solnofen.contexts.pathfinding.domain.model

import java.awt.Point
import java.util.ArrayDeque
import java.util.HashMap

import solnofen.objectpools.pfPathDequePool
import solnofen.objectpools.pfPixelPointPool

/**
 * This class stores the step number from the start in which each location is or can be reached in the pathfinding algorithm.  This is useful for getting the path once a destination has been found.
 */
class StepsMap {

    /**
     * Keys are pooled points that getPath reclaims, and a key must not be mutated while it is in
     * the map.
     */
    private val steps = HashMap<MutablePixelPoint, Int?>()


    operator fun get(key: MutablePixelPoint): Int? {
        return steps[key]
    }

    operator fun set(key: MutablePixelPoint, step: Int?) {
        steps[key] = step
    }

    /**
     * Empties the map.
     */
    fun clear() {
        this.steps.clear()
    }

    /**
     * Given the destination, work backward to the start.  Each step uses the offsets to the various nearby locations to determine the next step.  The path will be returned as a deque.
     */
    fun getPath(
        goal: PixelPoint,
        directions: Array<Point>
    ): ArrayDeque<PixelPoint> {
        val path = pfPathDequePool.supply()

        path.add(pfPixelPointPool.supply().set(goal))
        // The goal must already have a step of at least 1, otherwise the !! throws or no step-1
        // neighbour is found.
        var step = steps[goal]!!
        val current = pfPixelPointPool.supply().set(goal)
        val test = pfPixelPointPool.supply()
        // This exits only on reaching step 1, so every step n along the way needs a neighbour at
        // n-1 through directions.
        while(true) {
            for(direction in directions) {
                test.set(current.x + direction.x, current.y + direction.y)

                val testStepNum = steps[test]
                if(testStepNum != null && testStepNum == step - 1) {
                    val stepLocation = pfPixelPointPool.supply()
                    stepLocation.set(test)
                    // Pushing to the front orders the path start first and goal last, so a goal at
                    // step 3 yields four points.
                    path.push(stepLocation)
                    if(step == 1) {
                        // The map is emptied and its keys go back to the pool, so callers must not
                        // keep key points; the path holds fresh copies.
                        for(point in steps.keys) {
                            pfPixelPointPool.reclaim(point)
                        }
                        steps.clear()
                        pfPixelPointPool.reclaim(current)
                        pfPixelPointPool.reclaim(test)
                        return path
                    }
                    current.set(test)
                    step--
                    // break to do the while loop outside the for loop
                    break
                }
            }
        }
    }


    /**
     * Prints out the map of tiles vs. the step number.
     *
     * @param widthPerStep  Usually the width of the tile but this can be more or less to stretch or reduce the tiles.
     * @param heightPerStep Usually the height of the tile but this can be more or less to stretch or reduce the tiles.
     */
    fun print(from: PixelPoint, to: PixelPoint, maxSteps: Int, widthPerStep: Int, heightPerStep: Int) {
        println("Failed to find path:")
        println("from:$from")
        println("to:$to")
        val location = pfPixelPointPool.supply()
        // Prints a grid of 2*maxSteps+1 cells per side centred on from, so maxSteps 2 gives 5 by
        // 5.
        for(j in -maxSteps..maxSteps) {
            for(i in -maxSteps..maxSteps) {
                location.set(from.x + i * widthPerStep, from.y + j * heightPerStep)
                val stepNumber = steps[location]
                if(stepNumber == null) {
                    print('-')
                } else if(location == to) {
                    print('*')
                } else if(stepNumber < 0) {
                    print('-')
                } else if(stepNumber < 10) {
                    print(stepNumber)
                } else {
                    // Step 10 prints 'a' and step 35 prints 'z'.
                    print((97 + stepNumber - 10).toChar()) // start with small letters when you get up past step 9.
                }
            }
            println()
        }
    }
}
