package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.updateEncumbrance
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

/**
 * Called when an item the player holds is used up or destroyed: it leaves wherever the player keeps it.
 */
fun Player.onItemRemoved(item: Item) {
    if (items.isItemEquipped(item)) {
        // a two-handed item takes both hands
        for (location in EquipLocation.values()) {
            if (items.getEquippedItem(location) === item) items.equipItem(null, location)
        }
    } else {
        items.inventory.tryToRemoveItem(item)
    }

    items.handsConfigs.removeItemFromAll(item)
    updateEncumbrance()
}
