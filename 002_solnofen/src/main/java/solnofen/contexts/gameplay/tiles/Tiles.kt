/*
 * Holds one shared instance of each tile kind. Because Tile equality uses the construction index,
 * tiles with identical flags, like door and secretDoor, stay distinct.
 */
package solnofen.contexts.gameplay.tiles

object Tiles {
    val floor = Tile(true, false)
    val wall = Tile(false, true)

    val roomFloor = Tile(true, false)
    val roomWall = Tile(false, true)

    /**
     * Doors are passable but block sight, and the open variants below clear the sight flag.
     */
    val door = Tile(true, true)
    val secretDoor = Tile(true, true)
    val roomSecretDoor = Tile(true, true)
    val openDoor = Tile(true, false)
    val openSecretDoor = Tile(true, false)
    val openRoomSecretDoor = Tile(true, false)

    val water = Tile(false, false)
    val waterNW = Tile(true, false)
    val waterNE = Tile(true, false)
    val waterSW = Tile(true, false)
    val waterSE = Tile(true, false)

    val road = Tile(true, false)
    val roadNW = Tile(true, false)
    val roadNE = Tile(true, false)
    val roadSW = Tile(true, false)
    val roadSE = Tile(true, false)

    val roomWindow = Tile(false, false)

    val slow = Tile(true, false)

    val outOfBounds = Tile(false, false)
}
