/*
 * Finds monsters within a range of a point, keeping only those reachable by a path within that
 * range when the area has an adjacency graph.
 */
package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange

fun Area.getMonstersInPassibleRange(location: PixelPoint, range: PixelDistance): List<Monster> {
  val monstersInRange = monsters.getEntitiesInRange(location, range)

  // With no adjacency graph, every monster in range is returned unfiltered.
  val graph = adjacencyGraph ?: return monstersInRange

  return monstersInRange.filter { monster ->
    graph.getPathExists(
      location,
      monster.location,
      range,
      true
    ).pathExists
  }
}
