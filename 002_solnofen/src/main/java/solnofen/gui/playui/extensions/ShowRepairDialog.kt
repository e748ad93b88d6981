/*
 * Opens a repair dialog for a fixer over the player's equipped and inventory items, priced by the
 * fixer's adjusted REPAIR value; a confirmed repair goes to the player's repairItem with that
 * price.
 */
package solnofen.gui.playui.extensions

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.repairItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.talkers.ItemFixer
import solnofen.contexts.playeritemsmanagement.domain.model.Item as PimItem
import solnofen.contexts.playeritemsmanagement.ui.RepairDialog
import solnofen.gui.playui.PlayUI

fun PlayUI.showRepairDialog(fixer: ItemFixer) {
    fun getPrice(pimItem: PimItem): Int {
        val item = pimItem as Item
        return fixer.getAdjustedItemPrice(item, item.getValue(ItemValueContext.REPAIR))
    }

    // Two predicates are passed in: one is true for items in EXCELLENT condition, and the other
    // asks the fixer's getCanFixItem; how the dialog uses them is left to the dialog.
    val dialog = RepairDialog(
        playFrame.frame,
        fixer.greeting,
        { player.items.equippedItems },
        { player.items.inventory.items },
        { it.condition == ItemCondition.EXCELLENT },
        { fixer.getCanFixItem(it as Item) },
        ::getPrice
    ) { item: PimItem, price: Int -> player.repairItem(item as Item, price) }

    onRepairDialogCreated(dialog)
    dialog.isVisible = true
}
