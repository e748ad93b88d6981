/*
 * Defines the visual motif of each area family: a name, an array of tile image names, and an
 * isTech flag that AreaLevel reads to make every level of a tech motif self-lit. The arrays line
 * up by position, so a slot holds the same kind of image in each; for example, position 10 is
 * "water" in every array. A null entry marks a slot that has no image in that motif, and shorter
 * arrays simply end before the higher slots.
 */
package selvinor.contexts.gameplay.areas

object AreaMotifs {
    /**
     * The longest array, at 23 entries. Positions 11 to 19 hold water and road edge variants, 20
     * holds a window and 22 an out-of-bounds image, while position 1 and the secret door slots 8
     * and 9 are null here although the other motifs fill them.
     */
    private val topsideTileImageNames = arrayOf(
            "ground0",
            null,
            "roomFloor0",
            "roomWall0",
            "door0",
            null,
            null,
            "openDoor0",
            null,
            null,
            "water",
            "waterNW",
            "waterNE",
            "waterSW",
            "waterSE",
            "road",
            "roadNW",
            "roadNE",
            "roadSW",
            "roadSE",
            "roomWindow0",
            null,
            "outOfBounds"
    )

    /**
     * The 11-entry layout reused by every dungeon-style motif below: positions 0 to 4 and 7 to 10
     * are filled, 5 and 6 are null, and the array ends at water.
     */
    private val dungeonATileImageNames = arrayOf(
            "floor11",
            "wall11",
            "roomFloor11",
            "roomWall11",
            "door11",
            null,
            null,
            "openDoor11",
            "openSecretDoor11",
            "openRoomSecretDoor11",
            "water"
    )

    /**
     * Ten nulls pad positions 11 to 20, so slow21 lands at position 21, which is null in topside.
     */
    private val swampTileImageNames = arrayOf(
            "floor21",
            "wall21",
            "roomFloor21",
            "roomWall21",
            "door21",
            null,
            null,
            "openDoor21",
            "openSecretDoor21",
            "openRoomSecretDoor21",
            "water",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "slow21"
    )

    /**
     * Nulls keep road31 at 15 and roomWindow31 at 20, the same positions that road and roomWindow0
     * hold in topside.
     */
    private val cityTileImageNames = arrayOf(
            "floor31",
            "wall31",
            "roomFloor31",
            "roomWall31",
            "door31",
            null,
            null,
            "openDoor31",
            "openSecretDoor31",
            "openRoomSecretDoor31",
            "water",
            null,
            null,
            null,
            null,
            "road31",
            null,
            null,
            null,
            null,
            "roomWindow31"
    )

    /**
     * This and the following arrays repeat dungeonA's layout, changing only the numeric suffix of
     * each image name.
     */
    private val dungeonBTileImageNames = arrayOf(
            "floor12",
            "wall12",
            "roomFloor12",
            "roomWall12",
            "door12",
            null,
            null,
            "openDoor12",
            "openSecretDoor12",
            "openRoomSecretDoor12",
            "water"
    )

    private val ruinsTileImageNames = arrayOf(
            "floor22",
            "wall22",
            "roomFloor22",
            "roomWall22",
            "door22",
            null,
            null,
            "openDoor22",
            "openSecretDoor22",
            "openRoomSecretDoor22",
            "water"
    )

    private val baseTileImageNames = arrayOf(
            "floor32",
            "wall32",
            "roomFloor32",
            "roomWall32",
            "door32",
            null,
            null,
            "openDoor32",
            "openSecretDoor32",
            "openRoomSecretDoor32",
            "water"
    )

    private val dungeonCTileImageNames = arrayOf(
            "floor13",
            "wall13",
            "roomFloor13",
            "roomWall13",
            "door13",
            null,
            null,
            "openDoor13",
            "openSecretDoor13",
            "openRoomSecretDoor13",
            "water"
    )

    private val daveDungeonTileImageNames = arrayOf(
            "floor23",
            "wall23",
            "roomFloor23",
            "roomWall23",
            "door23",
            null,
            null,
            "openDoor23",
            "openSecretDoor23",
            "openRoomSecretDoor23",
            "water"
    )

    private val moonTileImageNames = arrayOf(
            "floor33",
            "wall33",
            "roomFloor33",
            "roomWall33",
            "door33",
            null,
            null,
            "openDoor33",
            "openSecretDoor33",
            "openRoomSecretDoor33",
            "water"
    )

    /**
     * Declared after the arrays it uses, since object properties initialize from top to bottom.
     */
    val topside = SelvinorAreaMotif(
            name = "topside",
            tileImageNames = topsideTileImageNames,
            isTech = false
    )

    val dungeonA = SelvinorAreaMotif(
            name = "dungeonA",
            tileImageNames = dungeonATileImageNames,
            isTech = false
    )

    val swamp = SelvinorAreaMotif(
            name = "swamp",
            tileImageNames = swampTileImageNames,
            isTech = false
    )

    /**
     * City, base and moon are the only tech motifs, so levels using them are self-lit.
     */
    val city = SelvinorAreaMotif(
            name = "city",
            tileImageNames = cityTileImageNames,
            isTech = true
    )

    val dungeonB = SelvinorAreaMotif(
            name = "dungeonB",
            tileImageNames = dungeonBTileImageNames,
            isTech = false
    )

    val ruins = SelvinorAreaMotif(
            name = "ruins",
            tileImageNames = ruinsTileImageNames,
            isTech = false
    )

    val base = SelvinorAreaMotif(
            name = "base",
            tileImageNames = baseTileImageNames,
            isTech = true
    )

    val dungeonC = SelvinorAreaMotif(
            name = "dungeonC",
            tileImageNames = dungeonCTileImageNames,
            isTech = false
    )

    val daveDungeon = SelvinorAreaMotif(
            name = "daveDungeon",
            tileImageNames = daveDungeonTileImageNames,
            isTech = false
    )

    val moon = SelvinorAreaMotif(
            name = "moon",
            tileImageNames = moonTileImageNames,
            isTech = true
    )
}
