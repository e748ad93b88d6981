package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.MutableTilePoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint

/**
 * Creates and returns a tile location for this presumed pixel location.
 * @return The location of the tile containing this pixel location.
 * @see TileRectangle
 */
fun PixelPoint.asTileLocation(): TilePoint {
    val result = MutableTilePoint()
    asTileLocation(result)
    return result
}

/**
 * Sets the given tile location based on this presumed pixel location.
 */
fun PixelPoint.asTileLocation(use: MutableTilePoint) {
    // Pixel (70, 40) gives tile (2, 1). Division truncates toward zero, so pixels -31 to -1 also
    // give tile 0.
    use.set(
        x / 32,
        y / 32)
}
