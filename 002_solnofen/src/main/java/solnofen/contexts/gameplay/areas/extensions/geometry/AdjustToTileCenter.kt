package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.objectpools.tilePointPool

/**
 * Sets the given MutablePixelPoint to an adjusted
 * position that places the PC in the center of a tile.  Use
 * this method to assist with determining if there is a
 * creature standing in a tile to shoot at.  If you send a
 * bolt to the arbitrary location determined by a mouse click,
 * you may find a tile but the location won't match against the
 * locations of creatures; a creature's location only matches
 * exactly when the creature is exactly centered in a tile,
 * which only happens in special circumstances such as when
 * initially placing a PC in the starting area.
 *
 * @param location A pixel location.
 * @param use A pixel point to put the result in.
 */
fun adjustToTileCenter(location: PixelPoint, use: MutablePixelPoint): PixelPoint {

    // Find the tile that the given pixel location is in, which will be an integer.

    val tileFrom = tilePointPool.supply() as MutableTilePoint
    // Pixel-to-tile conversion divides by 32, so pixel (70, 40) lands in tile (2, 1), whose center
    // is (80, 48).
    location.asTileLocation(tileFrom)

    // Now return the tile's center pixel location.

    val result = tileFrom.asPixelLocation(use)

    // The result is held in use, not in the pooled tile, so the tile can go back to the pool
    // before returning.
    tilePointPool.reclaim(tileFrom)
    return result
}
