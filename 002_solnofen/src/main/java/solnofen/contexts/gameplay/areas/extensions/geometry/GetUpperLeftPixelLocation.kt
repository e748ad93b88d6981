package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint

/**
 * @return The tile's upper-left pixel position.
 * @see PixelPoint
 */
fun TilePoint.getUpperLeftPixelLocation(): PixelPoint {
    val result = MutablePixelPoint()
    getUpperLeftPixelLocation(result)
    return result
}

/**
 * Sets the given point to be the tile's upper-left pixel position.
 * @see PixelPoint
 */
fun TilePoint.getUpperLeftPixelLocation(use: MutablePixelPoint) {
    asPixelLocation(use)
    // Center minus half a tile: tile (2, 3) has center (80, 112) and upper-left (64, 96).
    use.translate(-16, -16)
}
