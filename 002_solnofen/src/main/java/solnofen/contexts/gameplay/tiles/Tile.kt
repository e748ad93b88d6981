/*
 * Describes a map tile by two flags, passability and line-of-sight blocking, and serves it to the
 * lighting, sight-blocking and movement contexts through their Tile interfaces. Each new Tile
 * takes the next index from a shared counter and registers itself in the companion map. Equality
 * and hashing rest on that index alone. Passability for each movement type is derived from the two
 * flags.
 */
package solnofen.contexts.gameplay.tiles

import java.io.Serializable

import solnofen.contexts.gameplay.entities.beings.MovementType

class Tile(
    val isPassible: Boolean,
    override val blocksLOS: Boolean)
    : Serializable,
        solnofen.contexts.arealighting.domain.model.Tile,
        solnofen.contexts.lineofsightblocking.domain.model.Tile,
        solnofen.contexts.beingmovement.domain.model.Tile
{
    val index: Int

    init {
        index = lastIndex++
        idToTileMap[index] = this
    }

    companion object {
        private var lastIndex = 0
        val idToTileMap = HashMap<Int, Tile>()
    }

    fun isPassible(movementType: MovementType): Boolean {
        return if (
            (movementType == MovementType.WALKING_NO_HANDS ||
            movementType == MovementType.FLYING_NO_HANDS) &&
            blocksLOS
        ) {
            // beings without hands can't get through LOS-blocking tiles such as doors
            false

        } else if (
            movementType == MovementType.FLYING ||
            movementType == MovementType.FLYING_NO_HANDS
        ) {
            // Flyers can cross tiles that are impassable but see-through, such as Tiles.water, but
            // not Tiles.wall.
            isPassible || !blocksLOS

        } else if (
            movementType == MovementType.EARTHING ||
            movementType == MovementType.ETHEREAL
        ) {
            true

        } else {
            isPassible
        }
    }

    // Only Tiles.slow costs 3.
    override val movementCost: Int
        get() = if (equals(Tiles.slow)) { 3 } else { 1 }

    override fun equals(other: Any?): Boolean {
        return other is Tile && index == other.index
    }

    override fun hashCode(): Int {
        return index
    }

    override fun toString(): String {
        return "Tile($index)"
    }
}
