/*
 * Fills an Area with randomly chosen, randomly placed entities. stock sizes each category and
 * hands it to stockTypes, which draws from the weighted pool built by cullValidStockables, places
 * each entity at a passible spot and passes it to onEntityStocked. stockLocations does the same at
 * fixed points, and the stockGameSpecificEntities hook runs last.
 */
package solnofen.contexts.gameplay.areas.extensions.generation

import kotlin.math.roundToInt
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.generation.Stockable
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.monsters.types.monsterTypes
import solnofen.contexts.gameplay.entities.beings.talkerBeings.types.talkerBeingTypes
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.items.extensions.checkToPutSelfInChest
import solnofen.contexts.gameplay.entities.items.types.ammoTypes
import solnofen.contexts.gameplay.entities.items.types.armorTypes
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.nonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.shieldTypes
import solnofen.contexts.gameplay.entities.items.types.treasureTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.weaponTypes
import solnofen.contexts.gameplay.entities.terrains.extensions.checkForBeingTrapped
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.contexts.gameplay.entities.terrains.types.nonTrapTypes
import solnofen.contexts.gameplay.entities.terrains.types.trapTypes
import solnofen.contexts.gameplay.entities.types.EntityType
import solnofen.util.list.concat
import solnofen.util.math.randomInt

fun Area.stock() {
    // Counts scale with area rather than width: a width of 100 gives 100/50 = 2, squared to 4, so
    // 80 items, 120 monsters, 8 terrains, 20 chests and 32 traps.
    val averageAreaSizeFactor = this.size.width.toFloat() / 50
    val areaSizeFactor = averageAreaSizeFactor * averageAreaSizeFactor
    val averageNumItems = 20
    val numItems = averageNumItems * areaSizeFactor
    // The shares below add up to 1.0, so the item categories together come to about numItems; with
    // 80 items gold gets 16.
    fun portion(percent: Float) =
            (numItems * percent).roundToInt()

    stockTypes(listOf((GroupableItemTypes.gold.entityType)), portion(0.20f))
    stockTypes(weaponTypes.map { it.itemType.entityType }, portion(0.20f))
    stockTypes(ammoTypes.map { it.entityType }, portion(0.05f))
    stockTypes(treasureTypes.map { it.entityType }, portion(0.20f))
    stockTypes(armorTypes.map { it.entityType }, portion(0.10f))
    stockTypes(shieldTypes.map { it.entityType }, portion(0.10f))
    stockTypes(nonGroupableItemTypes.map { it.entityType }, portion(0.15f))
    val averageNumMonsters = 30
    stockTypes(monsterTypes, (averageNumMonsters * areaSizeFactor).roundToInt())
    val averageNumTerrains = 2
    stockTypes(
            nonTrapTypes concat talkerBeingTypes,
            (averageNumTerrains * areaSizeFactor).roundToInt())
    // Chests come to a quarter of numItems, and the returned list is kept so each can be checked
    // for a trap; the cast assumes each instance made from TerrainTypes.chest is a Chest.
    val chests = stockTypes(listOf(TerrainTypes.chest), ((numItems / 2) / 2).roundToInt())

    chests.forEach {
        (it as Chest).checkForBeingTrapped()
    }
    val averageNumTraps = 8
    // Unlike the other counts this truncates: a width of 80 gives a factor of 2.56, and 8 * 2.56 =
    // 20.48 becomes 20.
    stockTypes(trapTypes, (averageNumTraps * areaSizeFactor).toInt())

    // Game-specific:
    stockGameSpecificEntities(this, areaSizeFactor)
}

typealias StockGameSpecificEntities = (area: Area, areaSizeFactor: Float) -> Unit

/**
 * Does nothing by default; assigning it lets a game add its own entities, and stock calls it with
 * the area and its size factor.
 */
var stockGameSpecificEntities: StockGameSpecificEntities = { _, _ -> }

/**
 * Each stockable valid for this area appears frequency times, so with A at 3 and B at 1 a uniform
 * pick chooses A three times in four; a frequency of 0 or less leaves it out.
 */
private fun Area.cullValidStockables(stockables: List<Stockable>): List<Stockable> {
    val valids = ArrayList<Stockable>()

    for (stockable in stockables) {
        if (stockable.isValidForArea(this)) {
            for (j in 0 until stockable.frequency) {
                valids.add(stockable)
            }
        }
    }

    return valids
}

/**
 * Returns only the entities placed by this call; with no valid candidates, or a count of 0 or
 * less, the list is empty.
 */
fun Area.stockTypes(stockables: List<EntityType>, numberToStock: Int): List<Entity> {
    val stocked = ArrayList<Entity>()

    val valids = cullValidStockables(stockables)
    if (valids.isEmpty()) return stocked

    for (i in 0 until numberToStock) {
        val stockable = valids[randomInt(0, valids.size - 1)]

        val entity = stockable.createStockInstance()

        var location: PixelPoint?

        do {
            location = getRandomPassibleRectangleLocation(entity.size)
        } while (location == null || !stockable.isPlacementLocationValid(this, location))

        addEntity(entity, location)
        stocked.add(entity)

        onEntityStocked(entity)
    }

    return stocked
}

/**
 * Places one entity on each given point without checking passibility or isPlacementLocationValid;
 * if nothing is valid for the area, no point gets one.
 */
fun Area.stockLocations(locations: List<PixelPoint>, stockables: List<Stockable>) {
    val valids = cullValidStockables(stockables)
    if (valids.isEmpty())
        return

    for (location in locations) {
        val stockable = valids[randomInt(0, valids.size - 1)]

        val entity = stockable.createStockInstance()

        addEntity(entity, location)

        onEntityStocked(entity)
    }
}

private fun onEntityStocked(stocked: Entity) {
    if (stocked is ItemEntity)
        stocked.checkToPutSelfInChest()
}
