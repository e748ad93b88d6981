package solnofen.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.extensions.condition.avoidOrDegrade
import solnofen.contexts.gameplay.entities.items.types.itemTypes
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.entities.terrains.extensions.getGameSpecificAreaMaxItemPlacementValue
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.contexts.gameplay.entities.terrains.traps.extensions.attemptToSpring
import solnofen.sounds.Sounds
import solnofen.util.math.randomInt

/**
 * A chest, holding an item, and possibly trapped.
 */
open class Chest : Terrain1() {

    /** The item inside, if any. */
    var item: Item? = null

    /** The trap that springs when this chest is opened, if any. */
    var trap: Trap? = null

    /**
     * Fills an empty chest with an item valid for its area, worth no more than the area allows.
     */
    override fun onPlacedInArea() {
        if (item != null) return

        val maxValue = getGameSpecificAreaMaxItemPlacementValue(area)
        val valids = itemTypes.filter { it.price <= maxValue && it.entityType.isValidForArea(area) }
        val totalFrequency = valids.sumOf { it.entityType.frequency }
        if (totalFrequency <= 0) return

        var pick = randomInt(1, totalFrequency)
        val itemType = valids.first { pick -= it.entityType.frequency; pick <= 0 }
        item = if (itemType.isGroupable) createGroupableItem(itemType) else createItem(itemType)
    }

    /**
     * Opens this chest for the given [player]: its trap, if still there, may spring, and the chest
     * gives way to its item.
     */
    fun open(player: Player) {
        val area = area
        val location = location

        area.onSoundIssued(Sounds.chestOpens, location)

        trap?.let { if (it in area.traps) it.attemptToSpring(player) }

        area.removeEntity(this)
        item?.let { area.addEntity(createItemEntity(it), location) }
    }

    /**
     * On being destroyed, this chest's trap goes with it, and its item falls out, perhaps damaged.
     */
    override fun onDestroyed(avoidanceFailedBy: Int) {
        trap?.let { area.removeEntity(it) }

        val item = item ?: return
        area.addEntity(createItemEntity(item), location)
        item.avoidOrDegrade(avoidanceFailedBy)
    }
}
