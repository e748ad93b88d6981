package solnofen.contexts.dungeongeneration.domain.model

/**
 * Ids 1 to 9 are distinct.
 */
object Tiles {

    /**
     * A tile that the characters can walk over.  The general ambulatory space.
     */
    val floor= Tile(1)

    /**
     * A tile that blocks movement.
     */
    val wall = Tile(2)

    /**
     * A tile that can be walked over in a room.  A room has a boundary of walls.  Those walls are distinct from the walls between rooms and hallways.
     */
    val roomFloor = Tile(3)

    /**
     * The boundary wall tile for a rectangular room.  Blocks movement.
     */
    val roomWall = Tile(4)

    /**
     * A door that would be relatively easy to find.
     */
    val door = Tile(5)

    /**
     * A hidden door.
     */
    val secretDoor = Tile(6)

    /**
     * A hidden door on the boundary wall of a rectangular room.
     */
    val roomSecretDoor = Tile(7)

    /**
     * The exit is placed over the main path's final terminus by generateDungeon.
     */
    val entrance = Tile(8)
    val exit = Tile(9)
}
