package solnofen.contexts.beingmovement.domain.model

import java.awt.geom.Point2D
import java.io.Serializable
import java.util.ArrayDeque

import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalListener

/**
 * createMutablePixelPoint is called once, to build immediateGoal, and is not kept as a property.
 */
class MonsterMovementContext(
    val maxPathDistanceToGoal: TileDistance,
    /** A value used to represent the absence of a goal. */
    val noGoalValue: PixelPoint,
    /** A function taking a monster and an immediateGoal, moving the monster towards that goal. */
    val moveTowardsGoalListener: MoveTowardsGoalListener,
    createMutablePixelPoint: () -> MutablePixelPoint,
    /** Returns unit vector between two given points. */
    val getUnitVector: (PixelPoint, PixelPoint, Point2D.Float) -> Point2D.Float,
    val getDistance: Function3<PixelPoint, PixelPoint, PixelDistance, PixelDistance>,
    /** Answers if the distance between P1 and P2 is at most the given distance. */
    val isDistanceAtMost: (PixelPoint, PixelPoint, PixelDistance) -> Boolean,
    val reclaimPath: (ArrayDeque<PixelPoint>) -> Unit,
): Serializable {
    // * The next point on the current path to the goal, or else the current goal.
    val immediateGoal: MutablePixelPoint = createMutablePixelPoint()
    // * A path to the goal.
    var path: ArrayDeque<PixelPoint>? = null
    // * The index along path being used as the current immediateGoal.
    var pathIndex = 0
    // * Flags whether a path to the goal has already been attempted. Resets for each different goal.
    var pathTried = false
    /**
     * Cleared together with pathTried in reset.
     */
    var harmfulPathTried = false

    fun reset() {
        //* Resets only these mutable variables, so that this object can properly be reused for other goals.
        immediateGoal.set(noGoalValue)
        // The old deque goes to reclaimPath before the reference is dropped; nulling path first
        // would lose it.
        if (path != null) reclaimPath(path!!)
        path = null
        pathIndex = 0
        pathTried = false
        harmfulPathTried = false
    }
}
