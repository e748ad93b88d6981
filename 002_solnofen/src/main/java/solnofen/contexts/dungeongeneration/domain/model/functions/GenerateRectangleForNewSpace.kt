/*
 * Sizes and places the rectangle for a new room or hallway. With no offOf, the dungeon picks a
 * random location. Otherwise, the rectangle sits one tile past offOf on the side given by
 * direction, lined up against doorway. When offOf is given, direction and doorway must be
 * non-null, or the !! assertions throw.
 */
package solnofen.contexts.dungeongeneration.domain.model.functions

import solnofen.contexts.dungeongeneration.domain.model.Direction
import solnofen.contexts.dungeongeneration.domain.model.Dungeon
import solnofen.contexts.dungeongeneration.domain.model.TilePoint
import solnofen.contexts.dungeongeneration.domain.model.TileRectangle
import solnofen.util.math.randomBoolean
import solnofen.util.math.randomInt

fun generateRectangleForNewSpace(
    dungeon: Dungeon,
    offOf: TileRectangle?,
    direction: Direction?,
    isHallway: Boolean,
    doorway: TilePoint?,
): TileRectangle {

    var x = 0
    var y = 0

    var width = randomSpaceSideLength()
    var height = randomSpaceSideLength()

    // Hallways are two tiles thick across their direction of travel: height 2 when the direction
    // is horizontal, width 2 when it is vertical. With no direction, a coin flip decides.
    if (isHallway) {

        if ((null == direction && randomBoolean) || (null != direction && 0 != direction.x && 0 == direction.y))
            height = 2
        else
            width = 2
    }

    if (null == offOf) {

        val rectangleLocation = dungeon.randomRectangleLocation(width, height)

        x = rectangleLocation.x
        y = rectangleLocation.y
    } else {

        // A hallway's cross-axis coordinate equals the doorway's coordinate. A room is shifted
        // back by randomInt(0, side - 3). Example: height 6, doorway.y 30 gives y = 30 -
        // randomInt(0, 3).
        if (isHallway) {

            if (0 != direction!!.x && 0 == direction.y)
                y = doorway!!.y
            else
                x = doorway!!.x
        } else {

            if (0 != direction!!.x && 0 == direction.y)
                y = doorway!!.y - randomInt(0, height - 2 - 1)
            else
                x = doorway!!.x - randomInt(0, width - 2 - 1)
        }

        // The along-axis coordinate leaves a one-tile gap next to offOf. Example: offOf x 10,
        // width 5, direction east gives x = 16, with column 15 between the two.
        if (-1 == direction.x && 0 == direction.y) {

            x = offOf.x - 1 - width
        } else if (1 == direction.x && 0 == direction.y) {

            x = offOf.x + offOf.width + 1
        } else if (0 == direction.x && -1 == direction.y) {

            y = offOf.y - 1 - height
        } else if (0 == direction.x && 1 == direction.y) {

            y = offOf.y + offOf.height + 1
        }
    }

    return TileRectangle(x, y, width, height)
}
