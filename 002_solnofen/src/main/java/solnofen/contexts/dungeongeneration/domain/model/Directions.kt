/*
 * Unit grid steps for the four compass directions, with y growing downward, so north is (0, -1).
 */
package solnofen.contexts.dungeongeneration.domain.model

/** Standard directions */
object Directions {
    public val north: Direction = Direction(0, -1)
    public val west: Direction = Direction(-1, 0)
    public val east: Direction = Direction(1, 0)
    public val south: Direction = Direction(0, 1)
}
