package solnofen.contexts.pathfinding.domain.model.functions

import solnofen.contexts.pathfinding.domain.model.Entity
import solnofen.contexts.pathfinding.domain.model.PixelPoint
import solnofen.objectpools.pfPixelRectanglePool

/**
 * Decides whether a location reached during a path search counts as reaching the goal:
 * the moving entity, centered on the location, would touch the goal entity.
 */
internal class GoalDeterminer {
    var movingEntity: Entity? = null
    var goalEntity: Entity? = null
    var penultimateTo: PixelPoint? = null

    fun isAGoal(location: PixelPoint): Boolean {
        val goalEntity = goalEntity ?: return false
        val size = movingEntity!!.size

        val rectangle = pfPixelRectanglePool.supply()
        rectangle.setSize(size)
        rectangle.translate(
            location.x - size.width / 2 - rectangle.x,
            location.y - size.height / 2 - rectangle.y
        )
        val isAGoal = rectangle.intersects(goalEntity.bounds)
        pfPixelRectanglePool.reclaim(rectangle)

        return isAGoal
    }
}
