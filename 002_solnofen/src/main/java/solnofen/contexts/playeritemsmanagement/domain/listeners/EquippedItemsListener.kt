/*
 * Callback for equipment slot changes, given the slot and the outgoing and incoming item, either
 * of which may be null.
 */
package solnofen.contexts.playeritemsmanagement.domain.listeners

import java.io.Serializable

import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import solnofen.contexts.playeritemsmanagement.domain.model.Item

interface EquippedItemsListener : Serializable {
    fun onEquippedItemChanged(location: EquipLocation, from: Item?, to: Item?)
}
