package solnofen.contexts.dungeongeneration.domain.model

import solnofen.events.ReporterMixin

/** The dungeon model */
interface Dungeon : ReporterMixin<DungeonListener>
{
    /** The size of the dungeon */
    public val size: DungeonSize

    /** Returns the tile at the specified location */
    public fun getTile(location: TilePoint): Tile?

    /** Sets the tile at the specified location */
    public fun setTile(location: TilePoint, tile: Tile)

    /**
     * The rectangle's cells are changed; its border is not.
     */
    public fun fillRectangle(r: TileRectangle, tile: Tile)
    public fun changeWallsToRoomWalls(room: TileRectangle)
    public fun randomRectangleLocation(
        forRectWidth: Int,
        forRectHeight: Int
    ): TilePoint

    /**
     * Returns the sides of the rectangle that look open for a new space.
     */
    public fun findLikelyDirectionsFromRectangle(
        rectangle: TileRectangle
    ): List<Direction>

    public fun containsRectangle(r: TileRectangle): Boolean
    public fun isRectanglePlusBoundaryAllImpassible(rect: TileRectangle): Boolean
    public fun placeDoor(
        doorway: TilePoint,
        additionIsHallway: Boolean,
        terminusIsHallway: Boolean,
        down: Boolean
    )

    /** Prints the dungeon to the console */
    public fun print()

    public fun addTileToRectangle(tile: Tile, rectangle: TileRectangle)

    /**
     * Creates the first space, which holds the entrance.
     */
    public fun createStartingTerminus(): Terminus

    /**
     * Returns null when no addition fits in any of the given directions.
     */
    public fun createAddition(
        atTerminus: Terminus,
        directionChoices: MutableList<Direction>,
        isForHallway: Boolean
    ): Terminus?
}
