package solnofen.contexts.gameplay.entities.beings.player.extensions.inventory

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.updateEncumbrance
import solnofen.contexts.gameplay.entities.items.Item

/** Handles adding an item to the player's inventory. */
fun Player.onInventoryItemAdded(item: Item) {
    // The item learns its holder before listeners hear of it.
    item.onHeldBy(this)
    reportToListeners { it.onItemAddedToInventory(item) }
    // Encumbrance is recomputed on every add and remove so it tracks the current contents.
    updateEncumbrance()
}

/** Handles removing an item from the player's inventory. */
fun Player.onInventoryItemRemoved(item: Item) {
    reportToListeners { it.onItemRemovedFromInventory(item) }
    updateEncumbrance()
}
