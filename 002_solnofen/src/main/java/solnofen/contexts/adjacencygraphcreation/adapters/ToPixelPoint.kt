/*
 * Scales a tile coordinate by the tile size, so tile 3,2 becomes pixel 96,64.
 */
package solnofen.contexts.adjacencygraphcreation.adapters

import solnofen.contexts.adjacencygraphcreation.domain.model.PixelPoint
import solnofen.contexts.adjacencygraphcreation.domain.model.tileHeight
import solnofen.contexts.adjacencygraphcreation.domain.model.tileWidth
import solnofen.contexts.dungeongeneration.domain.model.TilePoint

fun TilePoint.toPixelPoint() =
    PixelPoint(x * tileWidth, y * tileHeight)
