/*
 * Callback for items added to or removed from an inventory; both handlers do nothing by default.
 */
package solnofen.contexts.playeritemsmanagement.domain.listeners

import java.io.Serializable

import solnofen.contexts.playeritemsmanagement.domain.model.Item

interface InventoryListener : Serializable {
    fun onItemAdded(item: Item) {}
    fun onItemRemoved(item: Item) {}
}
