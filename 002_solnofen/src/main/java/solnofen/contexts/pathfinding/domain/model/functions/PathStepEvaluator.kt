/*
 * Answers whether the moving entity's rectangle can stand at a pixel location by asking the area,
 * which must be set along with movingEntity and movementType first; harmfulTerrainFound only
 * accumulates across calls.
 */
package solnofen.contexts.pathfinding.domain.model.functions

import solnofen.contexts.pathfinding.domain.model.Area
import solnofen.contexts.pathfinding.domain.model.Entity
import solnofen.contexts.pathfinding.domain.model.IsRectanglePassibleResult
import solnofen.contexts.pathfinding.domain.model.MovementType
import solnofen.contexts.pathfinding.domain.model.PixelPoint

internal class PathStepEvaluator {
    var area: Area? = null
    var movingEntity: Entity? = null
    lateinit var movementType: MovementType
    var goalEntity: Entity? = null
    var checkForHarmfulTerrains: Boolean = false

    var harmfulTerrainFound: Boolean = false

    fun canUseRectangleLocation(location: PixelPoint): Boolean {
        val result: IsRectanglePassibleResult =
            area!!.isRectanglePassible(
                location, movingEntity!!.size, movementType, true,
                movingEntity, goalEntity, checkForHarmfulTerrains
            )
        harmfulTerrainFound = harmfulTerrainFound || result.harmful

        // A harmful hit blocks the step only when checkForHarmfulTerrains is true.
        return result.passible && (!checkForHarmfulTerrains || !result.harmful)
    }
}
