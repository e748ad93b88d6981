/*
 * Contract for a player's item store with listener reporting: lookup by type, adding items or
 * gold, removal that reports whether it succeeded, and a random pick.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import solnofen.contexts.playeritemsmanagement.domain.listeners.InventoryListener
import solnofen.events.ReporterMixin

interface Inventory : ReporterMixin<InventoryListener> {
    val items: List<Item>
    fun getFirstItemOfType(type: ItemType): Item?
    fun addItem(item: Item)
    fun addGold(amount: Int)
    fun tryToRemoveItem(item: Item): Boolean
    val randomItem: Item?
}
