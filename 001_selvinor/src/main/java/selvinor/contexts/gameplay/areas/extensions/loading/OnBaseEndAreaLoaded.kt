/*
 * Replaces every event marker in the area with a trap, an item, both, or nothing. Each marker's
 * spot is collected into lists by a random roll, and the lists are then stocked in one pass each.
 */
package selvinor.contexts.gameplay.areas.extensions.loading

import java.util.ArrayList

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.generation.stockLocations
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.items.types.itemTypes
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.contexts.gameplay.entities.terrains.types.trapTypes
import solnofen.util.math.randomInt

fun Area.onBaseEndAreaLoaded() {
	val eventMarkers = terrains.filter { it.isOfType(TerrainTypes.eventMarker) }
	val itemLocations = ArrayList<PixelPoint>()
	val trapLocations = ArrayList<PixelPoint>()

	eventMarkers.forEach {
		val location = it.location
		removeEntity(it)
		val roll = randomInt(1, 12)
		// A roll of 1 to 8 gives only a trap, 9 gives both a trap and an item, 10 gives only an
		// item, and any higher roll leaves the spot empty.
		if (roll <= 9) trapLocations.add(location)
		if (roll in 9..10) itemLocations.add(location)
	}

	stockLocations(trapLocations, trapTypes)
	trapLocations.clear()
	// Items are drawn from the entity types of all item types.
	stockLocations(itemLocations, itemTypes.map { it.entityType })
	itemLocations.clear()
}
