package solnofen.contexts.gameplay.entities.beings.player.extensions.gold

import kotlin.math.min
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.tiles.tileDistance

/**
 * Removes an amount of gold from the player.
 * We take first from the player's inventory, and from the gold on this tile second.
 * @param amount The amount to remove.
 */
fun Player.removeGold(amount: Int) {
    //we first take from the player's inventory and count this
    val itemsInInventory = items.inventory.getFirstItemOfType(GroupableItemTypes.gold) as Item?
    val amountInInventory = itemsInInventory?.quantity ?: 0
    // Example: amount 30, inventory 20 leaves the inventory at 0 with 10 still to take.
    itemsInInventory?.quantity -= min(amount, amountInInventory)

    //now we take the remaining amount from underneath the player
    var amountStillToTake = amount - amountInInventory
    // Zero or negative when the inventory covered the whole amount.
    if (amountStillToTake > 0) {
        val gold = area.items.getEntitiesInRange(location, tileDistance)
            .filter { it.item.isOfType(GroupableItemTypes.gold) }

        for (stack in gold) {
            val item = stack.item
            val stackQuantity = item.quantity
            // Worked out before the stack shrinks on the next line. Example: 10 to take from a
            // stack of 15 leaves 5 there and -5 here, ending the loop.
            val newAmountStillToTake = amountStillToTake - stackQuantity
            item.quantity -= min(amountStillToTake, stackQuantity)
            amountStillToTake = newAmountStillToTake
            if (amountStillToTake <= 0) break
        }
    }
}
