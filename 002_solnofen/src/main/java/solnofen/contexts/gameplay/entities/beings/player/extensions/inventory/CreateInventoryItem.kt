/*
 * Creates an item, adds it to the player's inventory and identifies it, returning that same item.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.inventory

import solnofen.contexts.gameplay.entities.beings.player.PlayerItems
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.types.ItemType

/**
 * Creates the indicated item and adds it to the player's inventory.
 */
fun PlayerItems.createInventoryItem(type: ItemType, quantity: Int = 1): Item {
    // Quantity applies only to groupable types; a non-groupable type given quantity 3 still yields
    // a single item.
    val item = if (type.isGroupable) createGroupableItem(type, quantity) else createItem(type)
    inventory.addItem(item)
    item.identify()
    return item
}
