/*
 * Marks where a path ends: a rectangle and a space rectangle that defaults to a copy of it. Copies
 * reset checkedForNewPaths to false.
 */
package solnofen.contexts.dungeongeneration.domain.model

class Terminus(val rectangle: TileRectangle, spaceRectangle : TileRectangle? = null) {

    constructor(other: Terminus) :
            this(TileRectangle(other.rectangle), TileRectangle(other.spaceRectangle))

    val spaceRectangle = spaceRectangle ?: TileRectangle(rectangle)

    var checkedForNewPaths = false
}
