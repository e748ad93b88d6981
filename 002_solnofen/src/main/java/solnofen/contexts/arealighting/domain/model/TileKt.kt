/*
 * Tile size in pixels, used by the pixel-to-tile and tile-to-pixel conversions.
 */
package solnofen.contexts.arealighting.domain.model

const val tileWidth = 32
const val tileHeight = 32
