/*
 * Gives a tile's movement cost, 32-pixel tile sizes and a tile-width distance.
 */
package solnofen.contexts.beingmovement.domain.model

import solnofen.contexts.gameplay.tiles.tileSize

interface Tile {
    val movementCost: Int
}

const val tileWidth = 32
const val tileHeight = 32
val tileDistance = solnofen.contexts.gameplay.areas.geometry.PixelDistance(tileSize.width)
