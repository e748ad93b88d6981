/*
 * Tests whether points and rectangles fall inside an area whose size is counted in tiles,
 * multiplying by 32 for pixel checks. The rectangle checks are stricter than the point checks, so
 * a rectangle touching the outer row or column is rejected.
 */
package solnofen.contexts.gameplay.areas.extensions.geometry

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelRectangle
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.areas.geometry.TileRectangle

fun Area.containsLocation(location: TilePoint): Boolean {
    return (location.x >= 0 && location.y >= 0 &&
            location.x < size.width &&
            location.y < size.height)
}

/**
 * The same bounds as the tile check, with each tile 32 pixels wide.
 */
fun Area.containsLocation(location: PixelPoint): Boolean {
    return (location.x >= 0 && location.y >= 0 &&
            location.x < size.width * 32 &&
            location.y < size.height * 32)
}

/**
 * Example: with size.width 10, r.x 1 and width 8 gives 8 < 9 and passes, but width 9 fails, so
 * columns 0 and 9 stay unused.
 */
fun Area.containsTileRectangle(r: TileRectangle): Boolean {
    return (r.x > 0 && r.y > 0 &&
            r.x + r.width - 1 < size.width - 1 &&
            r.y + r.height - 1 < size.height - 1)
}

@Suppress("DuplicatedCode")
fun Area.containsPixelRectangle(r: PixelRectangle): Boolean {
    val x = r.location.x
    val y = r.location.y
    return (x > 0 && y > 0 &&
            x + r.size.width - 1 < size.width * 32 - 1 &&
            y + r.size.height - 1 < size.height * 32 - 1)
}
