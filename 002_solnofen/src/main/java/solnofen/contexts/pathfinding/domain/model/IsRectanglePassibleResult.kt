package solnofen.contexts.pathfinding.domain.model

/**
 * The result from the method isRectanglePassible of Area: whether the rectangle is passible and whether it's harmful.
 */
interface IsRectanglePassibleResult {
    val passible: Boolean
    /**
     * Reported independently of passible, so a rectangle can be passible and still harmful.
     */
    val harmful: Boolean
}
