package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.MutablePixelRectangle
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.areas.geometry.TileRectangle

/**
 * Convenience function that translates this tile-based rectangle into
 * a mutable pixel rectangle.
 *
 * This method creates a new pixel rectangle; do not call it often.
 *
 * @return The pixel rectangle that's equivalent to this tile rectangle.
 * @see PixelRectangle
 */
fun TileRectangle.asPixelRectangle(): MutablePixelRectangle {
    // Tile (2, 3) has its upper-left pixel at (64, 96); width and height scale at 32 pixels per
    // tile.
    val ul = TilePoint(x, y).getUpperLeftPixelLocation()
    return MutablePixelRectangle().set(ul.x, ul.y, width * 32, height * 32)
}
