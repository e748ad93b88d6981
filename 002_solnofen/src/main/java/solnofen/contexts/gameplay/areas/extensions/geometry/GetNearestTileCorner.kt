/*
 * Snaps a pixel point to a corner of its 32-pixel tile.
 */
package solnofen.contexts.gameplay.areas.extensions.geometry

import kotlin.math.abs

import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint

fun PixelPoint.getNearestTileCorner(from: PixelPoint, use: MutablePixelPoint): PixelPoint {

    // An offset of 31 picks the far edge where the point lies before from, so x 70 with from.x 100
    // gives 95.
    use.set(
        x - abs(x % 32) + if (x < from.x) 31 else 0,
        y - abs(y % 32) + if (y < from.y) 31 else 0
    )

    return use
}
