package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint

/**
 * @param use A pixel point to put the result in.
 * @return The pixel-based location of the center of this tile.
 * @see PixelPoint
 */
fun TilePoint.asPixelLocation(use: MutablePixelPoint = MutablePixelPoint()) =
    use.set(
        x * 32 + 16,
        y * 32 + 16)
