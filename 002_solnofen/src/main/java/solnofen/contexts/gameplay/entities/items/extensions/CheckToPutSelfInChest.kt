/*
 * With a chance set by the item's type, replaces the item lying in its area with a chest terrain
 * at the same location that holds the item. The chest then checks whether it becomes trapped.
 */
package solnofen.contexts.gameplay.entities.items.extensions

import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.extensions.checkForBeingTrapped
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.util.math.randomFloat

/**
 * Checks if [ItemEntity] should go into a chest.
 */
fun ItemEntity.checkToPutSelfInChest() {
    val chanceOfInChest = item.type.chanceOfInChest
    // A chance of zero or less never triggers, even if randomFloat rolls zero.
    if ((chanceOfInChest > 0) && (randomFloat <= chanceOfInChest)) {
        // put in chest
        area.removeEntity(this)
        val chest = createTerrain(TerrainTypes.chest) as Chest
        area.addEntity(chest, location)
        chest.item = item
        // check for trapped
        chest.checkForBeingTrapped()
    }
} // checkToPutSelfInChest
