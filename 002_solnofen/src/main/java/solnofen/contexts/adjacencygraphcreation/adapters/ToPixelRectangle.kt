/*
 * Scales a tile rectangle's position and size by the tile size, so tile 1,2 with size 3x4 becomes
 * pixel 32,64 with size 96x128.
 */
package solnofen.contexts.adjacencygraphcreation.adapters

import solnofen.contexts.adjacencygraphcreation.domain.model.PixelRectangle
import solnofen.contexts.adjacencygraphcreation.domain.model.tileHeight
import solnofen.contexts.adjacencygraphcreation.domain.model.tileWidth
import solnofen.contexts.dungeongeneration.domain.model.TileRectangle

fun TileRectangle.toPixelRectangle() =
    PixelRectangle(x * tileWidth, y * tileHeight,
                   width * tileWidth, height * tileHeight)
