/*
 * Picks the nearest item, lying on the ground or held in a chest, whose placement value reaches a
 * minimum, measured by straight distance from a point.
 */
package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest

fun Area.getNearestItem(location: PixelPoint, minValue: Int): Entity? {
  val itemEntitiesAndChests = ArrayList<Entity>(items)

  val chestItems = terrains.filter { it is Chest && it.item != null }

  itemEntitiesAndChests.addAll(chestItems)

  val candidates =
    itemEntitiesAndChests
      .filter {
        // Chests enter the list only when their item is non-null, so the non-null assertion holds.
        val item = if (it is ItemEntity) it.item else (it as Chest).item!!
        item.getValue(ItemValueContext.PLACEMENT) >= minValue
      }
      .takeUnless { it.isEmpty() }
      ?: return null

  // Seeded with the first candidate's distance, which reduce also starts from, so a later
  // candidate wins only when strictly closer; ties keep the earlier one, ground items before
  // chests.
  var minDistance: PixelDistance = getDistance(location, candidates[0].location)

  return candidates.reduce { nearest, next ->
    val distance: PixelDistance = getDistance(location, next.location)

    if (distance.distance < minDistance.distance) {
      minDistance = distance
      next
    } else nearest
  }
}
