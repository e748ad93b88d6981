/*
 * Pixel size of one tile, used for scaling and for the one-tile border.
 */
package solnofen.contexts.adjacencygraphcreation.domain.model

const val tileWidth: Int = 32
const val tileHeight: Int = 32
