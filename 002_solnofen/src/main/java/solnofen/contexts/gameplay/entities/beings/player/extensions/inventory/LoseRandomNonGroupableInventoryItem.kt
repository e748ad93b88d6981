package solnofen.contexts.gameplay.entities.beings.player.extensions.inventory

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.ItemLostReason
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onItemLost

/** Loses a random non-groupable item from the player's inventory. Note that groupable items are excluded. */
fun Player.loseRandomNonGroupableInventoryItem(reason: ItemLostReason) {
    // Only non-groupable items are candidates, so exactly one unit is reported lost.
    val groupableItems = items.filterInventory { !it.type.isGroupable }
    // With no candidates, nothing is removed or reported.
    if (groupableItems.isNotEmpty()){
        val item = groupableItems.random()
        items.inventory.tryToRemoveItem(item)
        onItemLost(item, 1, reason)
    }
}
