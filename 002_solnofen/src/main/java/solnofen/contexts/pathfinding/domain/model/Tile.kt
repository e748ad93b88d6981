package solnofen.contexts.pathfinding.domain.model

/**
 * The size of a tile image (or portion of a map image if not using a bigger picture than the images) in pixels.
 */

const val tileWidth = 32
/**
 * Tiles are 32 by 32 pixels, so a quarter tile is 16 by 16.
 */
const val tileHeight = 32
