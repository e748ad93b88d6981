package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange

fun Area.getMonstersInPassibleRange(location: PixelPoint, range: PixelDistance): List<Monster> {
  val monstersInRange = getEntitiesInRange(monsters, location, range)

  if (adjacencyGraph == null) {
    return monstersInRange
  }

  return monstersInRange.filter { monster ->
    adjacencyGraph!!.getPathExists(
      location,
      monster.location,
      range,
      true
    ).pathExists
  }
}
