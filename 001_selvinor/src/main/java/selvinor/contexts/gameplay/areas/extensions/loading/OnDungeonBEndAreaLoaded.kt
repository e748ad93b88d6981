/*
 * Swaps each chest in the area for loot, which is usually gold placed where the chest stood.
 * Otherwise the spot is saved and later stocked with one of the item types.
 */
package selvinor.contexts.gameplay.areas.extensions.loading

import java.util.ArrayList

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.generation.stockLocations
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.itemTypes
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.util.math.randomInt

fun Area.onDungeonBEndAreaLoaded() {
    val chests = terrains.filter { it.isOfType(TerrainTypes.chest) }
    val itemLocations = ArrayList<PixelPoint>()

    chests.forEach {
        val location = it.location
        removeEntity(it)
        // Rolls 1 and 2 place gold, while a roll of 3 queues the location for stocking.
        if (randomInt(1, 3) <= 2)
            addEntity(createItemEntity(createGroupableItem(GroupableItemTypes.gold)), location)
        else itemLocations.add(location)
    }

    // All the non-gold chest spots are stocked together after the loop, using the entity types of
    // all item types.
    stockLocations(itemLocations, itemTypes.map { it.entityType })
}
