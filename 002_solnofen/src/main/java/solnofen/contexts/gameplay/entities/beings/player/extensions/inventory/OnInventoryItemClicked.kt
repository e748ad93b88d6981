package solnofen.contexts.gameplay.entities.beings.player.extensions.inventory

import javax.swing.JDialog

import solnofen.WorkThread
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.dropItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.tryToUseItem
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.gui.dialogs.InputIntDialog

/**
 * Called when the user activates an inventory item. 'rightClick' is true if the user right-clicked on the item,
 * which means they wish to drop the item.
 */
fun Player.onInventoryItemClicked(item: Item, rightClick: Boolean, inventoryDialog: JDialog) {
    // Inventory items are always gameplay items.
    item as solnofen.contexts.gameplay.entities.items.Item
    if (rightClick) {
        var quantity = item.quantity
        // A single item is dropped without asking.
        if (quantity > 1) {
            // The user has right-clicked with more than one of the item, so confirm how many they want to drop.
            val result = InputIntDialog.show(
                inventoryDialog, "Drop how many of this item?", 1, quantity, quantity
            )
            // Cancelling drops nothing.
            if (result.cancelled) return
            quantity = result.valueEntered
        }

        // They actually want to drop the item.
        val finalQuantity = quantity
        // Queued tasks run later on WorkThread, so this returns before the drop or use happens.
        WorkThread.queueTask {
            dropItem(item, finalQuantity)
        }
    } else {
        // They want to use the item.
        WorkThread.queueTask {
            tryToUseItem(item)
        }
    }
}
