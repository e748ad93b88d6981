/*
 * Opens an identify dialog for an identifier over the player's equipped and inventory items; each
 * fee is the item's IDENTIFY value after the identifier's adjustment, and the fee goes with the
 * item to the player's identifyItem.
 */
package solnofen.gui.playui.extensions

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.identifyItem
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.ItemIdentifier
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.playeritemsmanagement.domain.model.Item as PimItem
import solnofen.contexts.playeritemsmanagement.ui.IdentifyDialog
import solnofen.gui.playui.PlayUI

fun PlayUI.showIdentifyDialog(identifier: ItemIdentifier) {
    fun getPrice(pimItem: PimItem): Int {
        val item = pimItem as Item
        return identifier.getAdjustedItemPrice(item, item.getValue(ItemValueContext.IDENTIFY))
    }

    // The item lists are passed as lambdas, so each call sees the player's items as they are at
    // that moment.
    val dialog = IdentifyDialog(
        playFrame.frame,
        identifier.greeting,
        { player.items.equippedItems },
        { player.items.inventory.items },
        ::getPrice
    ) { item: PimItem, price: Int -> player.identifyItem(item as Item, price) }

    onIdentifyDialogCreated(dialog)
    dialog.isVisible = true
}
