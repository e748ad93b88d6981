/*
 * Handles a player buying an item for a given price. The player's gold tally is checked first,
 * then the item's encumbrance against the space left. Only when both checks pass is the gold taken
 * and a copy of the item put into the inventory, followed by a purchase sound. A failed check
 * sends an error message and changes nothing.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.removeGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.tallyGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.sounds.Sounds

fun Player.buyItem(item: Item, price: Int) {
    if (this.tallyGold(true) >= price) {
        // Refuses the item if its encumbrance is more than the space left. For example, with max
        // 50 and current 45, an item of 6 is refused and an item of 5 fits. This check runs before
        // any gold is removed, so a refusal costs nothing.
        if (item.encumbrance > this.items.maxEncumbrance - this.items.encumbrance) {
            this.onMessage("You can't carry that!", MessageType.error)
            return
        }

        // A price of zero or less skips removeGold, so free items never touch the player's gold.
        if (price > 0) {
            this.removeGold(price);
        }

        // The inventory gets a new item with the same type, condition and quantity, not the
        // offered object itself.
        val clone = createItem(item.type, item.condition)
        clone.quantity = item.quantity
        this.items.inventory.addItem(clone)
        this.area.onSoundIssued(Sounds.itemBought, this.location)
    } else {
        this.onMessage(
            "You don't have enough gold!<br><br>(Note that gold at your location also counts towards your total.)",
            MessageType.error
        )
    }
}
