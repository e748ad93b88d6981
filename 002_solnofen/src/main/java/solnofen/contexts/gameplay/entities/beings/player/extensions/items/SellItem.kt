/*
 * Sells part or all of an item to a buyer. An equipped item must first come off, with curses
 * respected, or nothing happens. A partial sale splits off a new stack. The buyer's adjusted offer
 * on the item's sell value is paid into the inventory.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Buyer
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.sounds.Sounds

/**
 * Sells the given quantity of the item to the buyer, for the gold he offers.
 */
fun Player.sellItem(item: Item, buyer: Buyer, quantity: Int) {
    if (items.isItemEquipped(item) && !tryToUnequipItem(item, false, false)) return

    // When the quantity sold is at least the item's quantity, the whole item is sold and leaves
    // the inventory.
    var sold: Item = item
    if (item.quantity > quantity) {
        item.quantity -= quantity
        sold = createGroupableItem(item.type, quantity)
    } else {
        items.inventory.tryToRemoveItem(sold)
    }

    val price = buyer.getAdjustedItemOffering(sold, sold.getValue(ItemValueContext.SELL))
    onItemLost(sold, ItemLostReason.sold)
    items.inventory.addGold(price)
    area.onSoundIssued(Sounds.itemSold, location)

    buyer.onItemBought()
    if (buyer.leavesAfterPurchase) reportToListeners { it.onBuyerLeft() }
}
