/*
 * Builds a sell dialog for a buyer and shows it. The dialog gets suppliers for the player's
 * equipped and inventory items, a pricing function and a sell callback. Items come in as the
 * item-management model type and are cast to the gameplay Item before pricing or selling. The
 * creation hook runs before the dialog becomes visible.
 */
package solnofen.gui.playui.extensions

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.sellItem
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Buyer
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.playeritemsmanagement.domain.model.Item as PimItem
import solnofen.contexts.playeritemsmanagement.ui.SellDialog
import solnofen.gui.playui.PlayUI

fun PlayUI.showSellDialog(buyer: Buyer) {
    fun getPrice(pimItem: PimItem): Int {
        // The price is the buyer's adjustment of the item's SELL-context value, and this cast
        // throws for any item that is not a gameplay Item.
        val item = pimItem as Item
        return buyer.getAdjustedItemOffering(item, item.getValue(ItemValueContext.SELL))
    }

    val dialog = SellDialog(
        playFrame.frame,
        buyer.greeting,
        { player.items.equippedItems },
        { player.items.inventory.items },
        ::getPrice,
        { item: PimItem, quantity ->
            val i = item as Item
            player.sellItem(i, buyer, quantity)
        }
    )

    onSellDialogCreated(dialog)
    dialog.isVisible = true
}
