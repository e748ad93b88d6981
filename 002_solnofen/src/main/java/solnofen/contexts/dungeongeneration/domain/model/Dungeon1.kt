/*
 * Implements Dungeon on a width-by-height tile grid that starts as solid wall, which is then
 * carved into rooms and hallways. createStartingTerminus places the first space and its entrance.
 * createAddition grows the dungeon from a Terminus: it tries directions, checks each candidate
 * rectangle with containsRectangle and isRectanglePlusBoundaryAllImpassible, fills the one it
 * accepts, rings rooms with room walls and places a two-tile doorway. Both creation paths report
 * the new space to the listeners and return a Terminus for later growth. The grid is stored as
 * tiles[x][y].
 */
package solnofen.contexts.dungeongeneration.domain.model

import solnofen.contexts.dungeongeneration.domain.model.functions.chooseDoorwayLocation
import solnofen.contexts.dungeongeneration.domain.model.functions.generateRectangleForNewSpace
import solnofen.util.list.removeRandomElement
import solnofen.util.math.randomFloat
import solnofen.util.math.randomInt

class Dungeon1(override val size: DungeonSize) : Dungeon
{
    /** The tiles of the dungeon */
    private var tiles: Array<Array<Tile>> =
        Array(size.width) {
            // Every tile starts as wall, so any tile that was never filled stays impassible.
            Array(size.height) { Tiles.wall }
        }

    // Notified through reportToListeners after each space is created.
    override var listeners = HashSet<DungeonListener>()

    override fun getTile(location: TilePoint): Tile
    {
        // There is no bounds check, so a location outside the grid throws
        // ArrayIndexOutOfBoundsException.
        return this.tiles[location.x][location.y]
    }

    override fun setTile(location: TilePoint, tile: Tile)
    {
        this.tiles[location.x][location.y] = tile
    }

    override fun fillRectangle(r: TileRectangle, tile: Tile)
    {
        // The ranges are half-open, so x=3 with width=4 fills columns 3 through 6.
        for (i in r.x until r.x + r.width)
        {
            for (j in r.y until r.y + r.height)
            {
                val location = TilePoint(i, j)
                setTile(location, tile)
            }
        }
    }

    override fun changeWallsToRoomWalls(room: TileRectangle)
    {
        // Only plain walls are converted, so floors and doors already next to the room are kept.
        val checkToConvert = { location: TilePoint ->
            if (getTile(location) == Tiles.wall)
            {
                setTile(location, Tiles.roomWall)
            }
        }

        // The top and bottom rows run from x-1 to x+width inclusive, which covers the corners. The
        // side loop below covers only the inner rows, so no corner is visited twice.
        for (i in room.x - 1..room.x + room.width)
        {
            checkToConvert(TilePoint(i, room.y - 1))
            checkToConvert(TilePoint(i, room.y + room.height))
        }

        for (i in room.y until room.y + room.height)
        {
            checkToConvert(TilePoint(room.x - 1, i))
            checkToConvert(TilePoint(room.x + room.width, i))
        }
    }

    override fun randomRectangleLocation(
        forRectWidth: Int,
        forRectHeight: Int
    ): TilePoint
    {
        // For a 50-wide dungeon and a 10-wide rectangle, x is drawn with bounds 1 and 38. This
        // keeps column 0 and a margin on the right free.
        return TilePoint(
            randomInt(1, this.size.width - forRectWidth - 2),
            randomInt(1, this.size.height - forRectHeight - 2)
        )
    }

    override fun findLikelyDirectionsFromRectangle(
        rectangle: TileRectangle
    ): List<Direction>
    {
        val result: MutableList<Direction> = mutableListOf()

        // Each probe looks two tiles beyond the middle of an edge. A rectangle at y=10 is probed
        // at y=8. A direction is offered only if there are about five tiles of margin to that side
        // and the probed tile is impassible.
        var location = TilePoint(
            rectangle.x + rectangle.width / 2,
            rectangle.y - 2
        )
        if (rectangle.y >= 5 && !getTile(TilePoint(location)).isPassible)
        {
            result.add(Directions.north)
        }

        // The last row is y+height-1, so y+height+1 is two rows below the rectangle, matching the
        // north probe.
        location = TilePoint(
            rectangle.x + rectangle.width / 2,
            rectangle.y + rectangle.height + 1
        )
        if (
            rectangle.y + rectangle.height < this.size.height - 5 &&
            !getTile(location).isPassible
        )
        {
            result.add(Directions.south)
        }

        location = TilePoint(
            rectangle.x - 2,
            rectangle.y + rectangle.height / 2
        )
        if (rectangle.x >= 5 && !getTile(location).isPassible)
        {
            result.add(Directions.west)
        }

        location = TilePoint(
            rectangle.x + rectangle.width + 1,
            rectangle.y + rectangle.height / 2
        )
        if (
            rectangle.x + rectangle.width < this.size.width - 5 &&
            !getTile(location).isPassible
        )
        {
            result.add(Directions.east)
        }
        return result
    }

    override fun containsRectangle(r: TileRectangle): Boolean
    {
        // Excludes the outermost ring of the grid. With width 40, a rectangle at x=1 may be at
        // most 38 wide, because its last column must be below 39.
        return r.x > 0 && r.y > 0 &&
                r.x + r.width - 1 < this.size.width - 1 &&
                r.y + r.height - 1 < this.size.height - 1
    }

    override fun isRectanglePlusBoundaryAllImpassible(
        rect: TileRectangle
    ): Boolean
    {
        // Scans the rectangle plus a one-tile border and stops at the first passible tile. The
        // caller must first make sure the rectangle lies inside the outer ring, as createAddition
        // does with containsRectangle. Otherwise x-1 or x+width can fall outside the array.
        for (i in rect.x - 1..rect.x + rect.width)
        {
            for (j in rect.y - 1..rect.y + rect.height)
            {
                val location = TilePoint(i, j)
                val tile = getTile(location)
                if (tile.isPassible)
                {
                    return false
                }
            }
        }
        return true
    }

    override fun placeDoor(
        doorway: TilePoint,
        additionIsHallway: Boolean,
        terminusIsHallway: Boolean,
        down: Boolean
    )
    {
        val chance = randomFloat
        // Between two hallways, chance values below 0.90 leave an open floor, values up to 0.95
        // give a secret door and the rest a door. Any room involved favours doors instead.
        val tile = if (additionIsHallway && terminusIsHallway)
        {
            if (chance < 0.90)
            {
                Tiles.floor
            }
            else if (chance < 0.95)
            {
                Tiles.secretDoor
            }
            else
            {
                Tiles.door
            }
        }
        else
        {
            if (chance < 0.75)
            {
                Tiles.door
            }
            else if (chance < 0.85)
            {
                Tiles.roomSecretDoor
            }
            else
            {
                Tiles.floor
            }
        }
        setTile(doorway, tile)
        // The doorway is two tiles wide. down is true for east or west additions, where the pair
        // stacks vertically; otherwise the pair sits side by side.
        if (down)
        {
            setTile(TilePoint(doorway.x, doorway.y + 1), tile)
        }
        else
        {
            setTile(TilePoint(doorway.x + 1, doorway.y), tile)
        }
    }

    /** Prints the dungeon to the console */
    override fun print()
    {
        this.tiles.forEach { row ->

            row.forEach { tile ->
                val c = when (tile)
                {
                    Tiles.floor -> '.'
                    Tiles.wall -> '#'
                    Tiles.roomFloor -> '-'
                    Tiles.roomWall -> '@'
                    Tiles.door -> '%'
                    Tiles.secretDoor -> '*'
                    Tiles.roomSecretDoor -> '$'
                    Tiles.entrance -> '^'
                    Tiles.exit -> 'v'
                    else -> ' '
                }
                print(c)
            }

            println()
        }
    }

    override fun addTileToRectangle(tile: Tile, rectangle: TileRectangle)
    {
        // The offsets from randomInt(0, size-1) place the tile within the rectangle.
        val x = rectangle.x + randomInt(0, rectangle.width - 1)
        val y = rectangle.y + randomInt(0, rectangle.height - 1)
        setTile(TilePoint(x, y), tile)
    }

    override fun createStartingTerminus(): Terminus
    {
        // The first space is a hallway or a room, depending on one random draw.
        val isHallway = randomFloat < 0.5
        val rectangle = generateRectangleForNewSpace(
            this,
            null,
            null,
            isHallway,
            null
        )
        val terminus = Terminus(rectangle)

        val fillTile = if (isHallway) Tiles.floor else Tiles.roomFloor
        this.fillRectangle(rectangle, fillTile)
        if (!isHallway)
        {
            this.changeWallsToRoomWalls(rectangle)
        }
        // The entrance overwrites one of the floor tiles just filled.
        this.addTileToRectangle(Tiles.entrance, rectangle)
        reportToListeners {
            // No source space or doorway exists for the first space, so these are reported as
            // null.
            it.onSpaceCreated(this, rectangle, null, null, false)
        }

        return terminus
    }

    override fun createAddition(
        atTerminus: Terminus,
        directionChoices: MutableList<Direction>,
        isForHallway: Boolean
    ): Terminus?
    {
        // Remove directions at random, trying each to determine
        // whether an addition can be made in that direction.

        var direction: Direction? = null
        var rectangle: TileRectangle? = null
        var doorway: TilePoint? = null

        while (directionChoices.isNotEmpty())
        {
            // This consumes the caller's list, so the list is emptied if every direction fails. An
            // empty list returns null at once.
            val trialDirection = directionChoices.removeRandomElement()

            doorway = chooseDoorwayLocation(
                atTerminus.rectangle,
                trialDirection,
                isForHallway
            )

            // Now that we have the doorway, create a random rectangle
            // adjacent to it.
            rectangle = generateRectangleForNewSpace(
                this,
                atTerminus.rectangle,
                trialDirection,
                isForHallway,
                doorway
            )

            // Because && short-circuits, containsRectangle runs first, which keeps the boundary
            // scan inside the array.
            if (containsRectangle(rectangle) &&
                isRectanglePlusBoundaryAllImpassible(rectangle)
            )
            {
                direction = trialDirection
                break
            }
        }

        // doorway and rectangle still hold the last failed trial, so only a null direction shows
        // that nothing fit.
        if (direction == null || rectangle == null || doorway == null)
        {
            // No addition fits in any of the directions.
            return null
        }

        this.fillRectangle(rectangle, if (isForHallway) Tiles.floor else Tiles.roomFloor)
        if (!isForHallway)
        {
            this.changeWallsToRoomWalls(rectangle)
        }

        // A rectangle two tiles wide or tall counts as a hallway; this includes the 2x2 terminus
        // made below.
        val terminusIsHallway =
            atTerminus.rectangle.width == 2 || atTerminus.rectangle.height == 2
        // A doorway counts as vertical when the addition grows east or west.
        val isDoorwayVertical = direction.x != 0 && direction.y == 0
        this.placeDoor(
            doorway,
            isForHallway,
            terminusIsHallway,
            isDoorwayVertical
        )

        reportToListeners {
            it.onSpaceCreated(
                this,
                rectangle,
                atTerminus.spaceRectangle,
                doorway,
                isDoorwayVertical
            )
        }

        // A hallway's terminus is the 2x2 block at its far end. Going east, a hallway at x=10, 8
        // wide, ends at a terminus at x=16. For north or west, the top-left corner is already the
        // far end.
        return if (isForHallway)
        {
            // The terminus is where we can add other spaces.
            var x = rectangle.x
            var y = rectangle.y
            if (direction.x == 1 && direction.y == 0)
            {
                x += rectangle.width - 2
            }
            else if (direction.x == 0 && direction.y == 1)
            {
                y += rectangle.height - 2
            }

            Terminus(TileRectangle(x, y, 2, 2), rectangle)
        }
        else
        {
            // A room serves as its own terminus, so later additions can start from any of its
            // sides.
            Terminus(rectangle)
        }
    }
}
