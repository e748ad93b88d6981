/*
 * Fixes tiles at 32 by 32 pixels and derives AWT, pixel-dimension and distance forms of that size.
 */
package solnofen.contexts.gameplay.tiles

import java.awt.Dimension

import solnofen.contexts.gameplay.areas.geometry.PixelDimensions
import solnofen.contexts.gameplay.areas.geometry.PixelDistance

const val tileWidth = 32
const val tileHeight = 32

val tileSizeDimension = Dimension(tileWidth, tileHeight)

val tileSize = PixelDimensions(tileWidth, tileHeight)

val tileDistance = PixelDistance(tileSize.width)

/**
 * Integer division gives 16.
 */
val halfTileDistance = PixelDistance(tileSize.width / 2)
