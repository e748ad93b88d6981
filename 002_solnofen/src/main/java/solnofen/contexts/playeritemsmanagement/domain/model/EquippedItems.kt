/*
 * Holds one optional item per equipment slot in an array indexed by EquipLocation ordinal, and
 * reports each equip call to listeners with the old and new item. Lookups scan the slots in enum
 * order, so the first matching slot wins. compress flattens the slots into an item list for random
 * picks, dropping empty slots and the left-hand entry of two-handed items.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import java.io.Serializable

import solnofen.contexts.playeritemsmanagement.domain.listeners.EquippedItemsListener
import solnofen.events.ReporterMixin
import solnofen.util.list.randomElement

class EquippedItems : ReporterMixin<EquippedItemsListener>, Serializable {
    private val items = arrayOfNulls<Item?>(EquipLocation.values().size)
    /**
     * asList returns a view backed by the array, so later equips show up here, while this
     * reference offers no way to write.
     */
    val immutableItems = items.asList()
    override var listeners = hashSetOf<EquippedItemsListener>()

    fun itemAt(location: EquipLocation) = items[location.ordinal]
    fun isItemEquipped(item: Item) = findLocationOf(item) != null
    fun isItemOfTypeEquipped(type: ItemType) = getEquippedItemOfType(type) != null

    fun getEquippedItemOfType(type: ItemType): Item? {
        for (location in EquipLocation.values()) {
            val item = itemAt(location) ?: continue
            if (item.type == type) return item
        }
        return null
    }

    fun equip(item: Item?, location: EquipLocation) {
        // Listeners are notified even when the same item is re-equipped; passing null empties the
        // slot.
        val previousItem = items[location.ordinal]
        items[location.ordinal] = item
        reportToListeners { it.onEquippedItemChanged(location, previousItem, item) }
    }

    /**
     * Matches with equals, whereas HandsConfigs.removeItemFromAll matches by identity.
     */
    fun findLocationOf(item: Item): EquipLocation? = EquipLocation.values().firstOrNull { itemAt(it) == item }

    val handsItems: Pair<Item?, Item?>
        get() = Pair(itemAt(EquipLocation.LEFT_HAND), itemAt(EquipLocation.RIGHT_HAND))

    val randomItem: Item? get() = compress().randomElement()

    fun compress(): List<Item> {
        val result = mutableListOf<Item>()
        for (location in EquipLocation.values()) {
            val item = itemAt(location) ?: continue
            // two-handed items are skipped in the left hand
            if (item.type.takesTwoHands && location == EquipLocation.LEFT_HAND) continue
            result.add(item)
        }
        return result
    }
}
