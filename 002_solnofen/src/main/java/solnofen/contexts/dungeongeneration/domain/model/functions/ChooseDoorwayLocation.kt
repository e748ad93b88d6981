/*
 * Picks the tile just outside a rectangle's side facing direction, where a doorway to the next
 * space goes. Hallways use offset 1 along that side, and rooms use a random offset.
 */
package solnofen.contexts.dungeongeneration.domain.model.functions

import solnofen.contexts.dungeongeneration.domain.model.Direction
import solnofen.contexts.dungeongeneration.domain.model.TilePoint
import solnofen.contexts.dungeongeneration.domain.model.TileRectangle
import solnofen.util.math.randomInt

internal fun chooseDoorwayLocation(
    rectangle: TileRectangle,
    direction: Direction,
    isHallway: Boolean,
): TilePoint {

    // Starts at the corner diagonally outside the rectangle. A direction that is none of the four
    // axis unit vectors returns this corner unchanged.
    var doorwayX = rectangle.x - 1
    var doorwayY = rectangle.y - 1

    var offsetX = 0
    var offsetY = 0

    if (isHallway) {

        if (0 != direction.x && 0 == direction.y) offsetY = 1
        else offsetX = 1
    } else if (0 != direction.x && 0 == direction.y) offsetY = randomInt(1, rectangle.height - 1)
    else offsetX = randomInt(1, rectangle.width - 1)

    // Example: rectangle (10, 20, 5, 4), direction (1, 0), hallway: x = 9 + 5 + 1 = 15, which is
    // the column just right of the rectangle, and y = 19 + 1 = 20, its first row.
    if (-1 == direction.x && 0 == direction.y) {

        doorwayY += offsetY
    } else if (1 == direction.x && 0 == direction.y) {

        doorwayX += rectangle.width + 1
        doorwayY += offsetY
    } else if (0 == direction.x && -1 == direction.y) doorwayX += offsetX
    else if (0 == direction.x && 1 == direction.y) {

        doorwayX += offsetX
        doorwayY += rectangle.height + 1
    }

    return TilePoint(doorwayX, doorwayY)
}
