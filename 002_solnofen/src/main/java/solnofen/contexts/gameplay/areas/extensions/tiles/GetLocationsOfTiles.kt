/*
 * Scans a square of probe points around a pixel location, stepping 32 pixels per offset on each
 * axis. It collects the location of every probed tile whose tile is in the given list, optionally
 * only those the location can see. A single mutable point is reused for every probe. Each hit is
 * recorded through asTileLocation and asPixelLocation rather than by storing the probe itself.
 */
package solnofen.contexts.gameplay.areas.extensions.tiles

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.asTileLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.containsLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.getNearestTileCorner
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.tiles.Tile

fun Area.getLocationsOfTilesInRange(
  tiles: List<Tile>,
  location: PixelPoint,
  range: TileDistance,
  inLOS: Boolean,
): List<PixelPoint> {
  val test = MutablePixelPoint()
  val found = mutableListOf<PixelPoint>()

  // With range 2, the offsets run from -2 to 2 on each axis, which is a 5 by 5 square of 25
  // probes. The scan is a square, not a circle, so its corners lie farther away than range.
  for (i in -range.distance..range.distance) {
    for (j in -range.distance..range.distance) {
      test.set(location.x + i * 32, location.y + j * 32)

      if (containsLocation(test)) {
        if (inLOS) {
          // moves test to its tile corner nearest to location
          test.getNearestTileCorner(location, test)
          val result = canSeeExt(location, test)

          // A probe is kept when it is visible, or when the sight check failed only on its final
          // step. Any earlier failure drops it.
          if (!result.canSee && !result.failedOnLastStep) continue
        }

        val tile: Tile = getTile(test)

        if (tiles.contains(tile)) {
          val tileLocation: TilePoint = test.asTileLocation()
          found.add(tileLocation.asPixelLocation())
        }
      }
    }
  }

  return found
}

/**
 * The same scan, always filtered by line of sight.
 */
fun Area.getLocationsOfTilesInLOSAndRange(
  tiles: List<Tile>,
  location: PixelPoint,
  range: TileDistance,
): List<PixelPoint> = getLocationsOfTilesInRange(tiles, location, range, inLOS = true)
