/*
 * Searches an Area for a walkable route between two pixel points with a breadth-first flood over
 * half-tile steps, recording each visited point's step number in a pooled step map. Both endpoints
 * are first moved to nearby passable quarter-tile locations, and if the two match, a two-point
 * path is returned at once. Each ring expands the points marked with the previous step and marks
 * their unvisited four neighbours with the new step, or with -2 when the path criterion rejects
 * them. If neither the target nor a goal is reached and best-path mode is on, the path to the
 * allowed point nearest the target is returned instead.
 */
package solnofen.contexts.pathfinding.domain.model.functions

import java.awt.Point
import java.util.ArrayDeque
import java.util.function.Supplier
import kotlin.math.max
import kotlin.math.min

import solnofen.contexts.pathfinding.domain.model.Area
import solnofen.contexts.pathfinding.domain.model.Entity
import solnofen.contexts.pathfinding.domain.model.MovementType
import solnofen.contexts.pathfinding.domain.model.MutablePixelPoint
import solnofen.contexts.pathfinding.domain.model.PixelDistance
import solnofen.contexts.pathfinding.domain.model.PixelPoint
import solnofen.contexts.pathfinding.domain.model.TileDistance
import solnofen.objectpools.ObjectPool
import solnofen.objectpools.dimensionPool
import solnofen.objectpools.pfPathDequePool
import solnofen.objectpools.pfPixelDistancePool
import solnofen.objectpools.pfPixelPointPool
import solnofen.objectpools.pixelPointPool
import solnofen.objectpools.stepMapsPool

/** The width and height of a tile, in pixels. */
private const val TILE_PIXEL_SIZE = 32

/**
 * Evaluators are reused across calls, so every field is set again before each search and the
 * evaluators go back to their pool afterwards.
 */
private val pathCriterionPool = ObjectPool<PathStepEvaluator>(Supplier { PathStepEvaluator() })
private val goalCriterionPool = ObjectPool<GoalDeterminer>(Supplier { GoalDeterminer() })

fun Area.findPassiblePath(
    from_: PixelPoint?,
    to: PixelPoint,
    movingEntity: Entity,
    goalEntity: Entity?,
    maxLength: TileDistance,
    movementType: MovementType,
    shouldFindBestPath: Boolean,
    checkForHarmfulTerrains: Boolean,
    isDistanceAtMost: PixelPoint.(PixelPoint, PixelDistance) -> Boolean,
    getSquaredDistance: (PixelPoint, PixelPoint, PixelDistance) -> PixelDistance
): FindPassiblePathResult {
    // If there is no passable spot near the start, the result has a null path and no search runs;
    // a null from_ throws here.
    val startPoint = getNearbyPassibleQuarterTileLocation(
        from_!!,
        movingEntity.size,
        movementType,
        movingEntity,
        goalEntity
    ) ?: return FindPassiblePathResult(null)
    val nearbyTo = getNearbyPassibleQuarterTileLocation(
        to,
        movingEntity.size,
        movementType,
        movingEntity,
        goalEntity
    )
    // When no passable spot lies near the target, the raw target is used as the point the search
    // aims for. The trivial path below still ends at the exact target.
    val penultimateTo = nearbyTo ?: to
    if (startPoint == penultimateTo) {
        val path: ArrayDeque<PixelPoint> = pfPathDequePool.supply()
        path.add(pixelPointPool.supply().set(startPoint))
        path.add(pixelPointPool.supply().set(to))
        return FindPassiblePathResult(path)
    }

    val pathCriterion = pathCriterionPool.supply()
    pathCriterion.area = this
    pathCriterion.movingEntity = movingEntity
    pathCriterion.movementType = movementType
    pathCriterion.goalEntity = goalEntity
    pathCriterion.checkForHarmfulTerrains = checkForHarmfulTerrains
    // Cleared because a pooled evaluator may still hold the flag from an earlier call.
    pathCriterion.harmfulTerrainFound = false
    val goalCriterion = goalCriterionPool.supply()
    goalCriterion.movingEntity = movingEntity
    goalCriterion.goalEntity = goalEntity
    goalCriterion.penultimateTo = penultimateTo
    val findPathResult = let b@{
        // Only without best-path mode, a straight-line pre-check skips hopeless searches. For
        // example, a maxLength of 10 tiles allows 320 pixels.
        if (!shouldFindBestPath) {
            val maxDistance = pfPixelDistancePool.supply()
            maxDistance.distance = maxLength.distance * TILE_PIXEL_SIZE
            val tooFar = !startPoint.isDistanceAtMost(
                penultimateTo, maxDistance
            )
            pfPixelDistancePool.reclaim(maxDistance)
            if (tooFar) {
                return@b FindPathResult(null, null)
            }
        }
        val stepsPerTile = 2
        // Each step moves 16 pixels, so a maxLength of 10 tiles gives 20 rings.
        val maxSteps = maxLength.distance * stepsPerTile
        val stepsMap = stepMapsPool.supply()
        // The start is ring 0 and seeds the expansion. The cast throws if the snapped point is not
        // a MutablePixelPoint.
        stepsMap[startPoint as MutablePixelPoint] = 0
        val widthPerStep = TILE_PIXEL_SIZE / stepsPerTile
        val heightPerStep = TILE_PIXEL_SIZE / stepsPerTile
        val stepLocations = let {
            val list = Array(4) { Point() }
            list[0].move(0, -heightPerStep) // Up
            list[1].move(0, heightPerStep) // Down
            list[2].move(-widthPerStep, 0) // Left
            list[3].move(widthPerStep, 0) // Right
            list
        }
        val current = pfPixelPointPool.supply()
        val areaPixelSize = dimensionPool.supply()
        // Tile dimensions become pixel bounds that clip the scan window.
        areaPixelSize.size = size
        areaPixelSize.width *= TILE_PIXEL_SIZE
        areaPixelSize.height *= TILE_PIXEL_SIZE
        val bestSquaredDistance = pfPixelDistancePool.supply()
        // Starting at the largest Int means the first allowed candidate always becomes the best.
        bestSquaredDistance.distance = Int.MAX_VALUE
        val bestPathEnd = pfPixelPointPool.supply()
        var bestPathEndSet = false
        val squaredDistance = pfPixelDistancePool.supply()
        val result = let search@{
            // Ring k scans a square of radius k times 16 pixels around the start, clipped to the
            // area, on a 16-pixel grid aligned with the start. For example, start x=40 at step 2
            // scans x = 8, 24, 40, 56, 72.
            for (step in 1..maxSteps) {
                // Iterate locations with current step # in width/height steps:
                for (x in max(0, startPoint.x - step * widthPerStep)
                        ..min(startPoint.x + step * widthPerStep, areaPixelSize.width - 1)
                        step widthPerStep) {
                    for (y in max(0, startPoint.y - step * heightPerStep)
                            ..min(
                                startPoint.y + step * heightPerStep,
                                areaPixelSize.height - 1
                            ) step heightPerStep) {
                        current.set(x, y)
                        stepsMap[current]?.let {
                            // Only points from the previous ring expand. Blocked points carry -2,
                            // which never equals step-1 (always at least 0), so they never expand.
                            if (it != step - 1) return@let
                            // current in stepsMap with step-1
                            for (offset in stepLocations) {
                                // current is reused as scratch for the neighbour.
                                current.set(x + offset.x, y + offset.y)
                                val neighborStep: Int? = stepsMap[current]
                                // Any marked neighbour is skipped, including blocked ones.
                                if (neighborStep != null) continue
                                // current is a neighbor of the current location with no step:
                                val stepLocation = pfPixelPointPool.supply()
                                stepLocation.set(current)
                                // Reaching the target point or any point the goal criterion
                                // accepts ends the whole search, and the path is rebuilt from the
                                // step numbers.
                                if (current == penultimateTo || goalCriterion.isAGoal(current)) {
                                    stepsMap[stepLocation] = step
                                    val path =
                                        stepsMap.getPath(current, stepLocations)
                                    return@search FindPathResult(path, null)
                                } else {
                                    val moveAllowed =
                                        pathCriterion.canUseRectangleLocation(
                                            current
                                        )
                                    // Rejected points are still marked, with -2, so they are not
                                    // tested again.
                                    stepsMap[stepLocation] = if (moveAllowed) step else -2
                                    if (moveAllowed && shouldFindBestPath) {
                                        getSquaredDistance(
                                            current, penultimateTo, squaredDistance
                                        )
                                        // Because the comparison is strict, the earliest-found
                                        // point wins on ties.
                                        if (squaredDistance.distance < bestSquaredDistance.distance) {
                                            bestSquaredDistance.distance = squaredDistance.distance
                                            bestPathEnd.set(current)
                                            bestPathEndSet = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Fallback used only when no goal was reached: the path to the allowed point closest
            // to the target.
            if (shouldFindBestPath && bestPathEndSet) {
                val bestPath = stepsMap.getPath(bestPathEnd, stepLocations)
                return@search FindPathResult(null, bestPath)
            }
            FindPathResult(null, null)
        }

        // Temporaries are returned to their pools on every search outcome, after the result is
        // built.
        pfPixelPointPool.reclaim(current)
        pfPixelPointPool.reclaim(bestPathEnd)
        stepMapsPool.reclaim(stepsMap)
        dimensionPool.reclaim(areaPixelSize)
        pfPixelDistancePool.reclaim(squaredDistance)
        pfPixelDistancePool.reclaim(bestSquaredDistance)
        result
    }
    pathCriterionPool.reclaim(pathCriterion)
    goalCriterionPool.reclaim(goalCriterion)
    // The harm flag is reported only when checking was requested.
    val foundHarm = if (checkForHarmfulTerrains) {
        pathCriterion.harmfulTerrainFound
    } else {
        false
    }
    // A real path comes back with bestPathReturned false. Otherwise the best path, which can be
    // null, is flagged with bestPathReturned true, even when it is null.
    return if (findPathResult.path != null) {
        FindPassiblePathResult(findPathResult.path, foundHarm, false)
    } else {
        FindPassiblePathResult(
            findPathResult.bestPath,
            foundHarm,
            bestPathReturned = true
        )
    }
}
