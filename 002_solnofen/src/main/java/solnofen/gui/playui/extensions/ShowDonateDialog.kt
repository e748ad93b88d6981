/*
 * Opens a donation dialog for a receiver over the player's equipped and inventory items, showing
 * each item's EXPERIENCE value and passing the chosen item and quantity to the player's
 * donateItem.
 */
package solnofen.gui.playui.extensions

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.donateItem
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.ItemDonationReceiver
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.playeritemsmanagement.domain.model.Item as PimItem
import solnofen.contexts.playeritemsmanagement.ui.DonateDialog
import solnofen.gui.playui.PlayUI

fun PlayUI.showDonateDialog(receiver: ItemDonationReceiver) {
    // No receiver adjustment is applied here, so the value shown is the item's raw EXPERIENCE
    // value.
    val dialog = DonateDialog(
        playFrame.frame,
        receiver.greeting,
        { player.items.equippedItems },
        { player.items.inventory.items },
        { pimItem: PimItem -> (pimItem as Item).getValue(ItemValueContext.EXPERIENCE) }
    ) { item: PimItem, quantity: Int -> player.donateItem(item as Item, quantity) }

    // The hook receives the dialog before it is made visible.
    onDonateDialogCreated(dialog)
    dialog.isVisible = true
}
