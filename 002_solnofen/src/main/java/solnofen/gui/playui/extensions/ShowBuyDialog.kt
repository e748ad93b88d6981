/*
 * Opens a buy dialog for a seller, listing its stock beside the player's equipped and inventory
 * items; the seller sets each price, and a confirmed purchase goes to the player's buyItem.
 */
package solnofen.gui.playui.extensions

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.buyItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.talkers.ItemSeller
import solnofen.contexts.playeritemsmanagement.domain.model.Item as PimItem
import solnofen.contexts.playeritemsmanagement.ui.BuyDialog
import solnofen.gui.playui.PlayUI

fun PlayUI.showBuyDialog(seller: ItemSeller) {
    // The price is the item's BUY value after the seller's adjustment; the cast throws
    // ClassCastException for any item that isn't a gameplay Item.
    fun getPrice(pimItem: PimItem): Int {
        val item = pimItem as Item
        return seller.getAdjustedItemPrice(item, item.getValue(ItemValueContext.BUY))
    }

    // The item lists are passed as lambdas, so they re-read the player's items on each call
    // instead of fixing a snapshot.
    val dialog = BuyDialog(
        playFrame.frame,
        seller.greeting,
        seller.itemsForSale,
        { player.items.equippedItems },
        { player.items.inventory.items },
        ::getPrice
    ) { item: PimItem, price: Int -> player.buyItem(item as Item, price) }

    onBuyDialogCreated(dialog)
    dialog.isVisible = true
}
