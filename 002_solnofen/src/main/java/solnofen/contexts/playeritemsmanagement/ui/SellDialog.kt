/*
 * A modal dialog that sells the clicked item from either the equipped or the inventory display,
 * using one listener shared by both. An item can be sold only if it is identified, its type is not
 * cursed, and its type name is not "gold". For stacks, the dialog asks how many to sell before
 * calling sellItem. The tooltip applies the same three checks. It shows the first refusal that
 * matches, or otherwise the amount from getPrice.
 */
package solnofen.contexts.playeritemsmanagement.ui

import javax.swing.JFrame
import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.functions.appendItemValue
import solnofen.contexts.playeritemsmanagement.ui.functions.appendRefusalText
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.gui.dialogs.InputIntDialog
import solnofen.util.html.addLineBreak

class SellDialog(
    owner: JFrame,
    greeting: String,
    getEquippedItems: () -> EquippedItems,
    getInventoryItems: () -> List<Item>,
    private val getPrice: (Item) -> Int,
    private val sellItem: (Item, Int) -> Unit,
): EquippedItemsAndInventoryDialog(
    parent = owner,
    title = "Sell items",
    greeting = greeting,
    getEquippedItems = getEquippedItems,
    getInventoryItems = getInventoryItems
) {


    /*----------------------------------------------------------------------------------------*\
     |                                      LOCAL CLASSES
    \*----------------------------------------------------------------------------------------*/

    // ItemDisplayListener
    private val itemDisplayListener = object: ItemDisplayListener {

        // rightClick is ignored, so both mouse buttons behave the same.
        override fun onItemClicked(item: Item, rightClick: Boolean) {
            if (!item.type.isCursed && item.isIdentified) {
                // Gold is recognised only by comparing the type name string. A click on it does
                // nothing.
                if (item.type.name != "gold") {
                    var quantity = item.quantity
                    // A quantity of 1 or less skips the prompt and sells the whole item directly.
                    if (quantity > 1) {
                        // The prompt is owned by this SellDialog, so it belongs to the dialog
                        // rather than to the main frame.
                        val result = InputIntDialog.show(
                            this@SellDialog, "Sell how many of this item?",
                            1, quantity, quantity)
                        // Cancelling leaves the item unsold, and no callback is made.
                        if (result.cancelled) {
                            return
                        }
                        quantity = result.valueEntered
                    }
                    // sellItem receives the chosen count, not a price. The payment is left to the
                    // caller.
                    sellItem(item, quantity)
                }
            }
        }

        override fun onCanAppendToTooltip(item: Item, text: StringBuffer) {
            var refusalText: String? = null
            // Checks run in this order, so an item that is both unidentified and cursed is shown
            // as "unidentified".
            if (!item.isIdentified) {
                refusalText = "unidentified"
            }
            else if (item.type.isCursed) {
                refusalText = "cursed"
            }
            else if (item.type.name == "gold") {
                refusalText = "is gold"
            }
            when {
                refusalText != null -> appendRefusalText(refusalText, text)
                else -> {
                    addLineBreak(text)
                    text.append("offered: ")
                    // getPrice takes only the Item, so the offered amount does not depend on the
                    // quantity chosen later in the prompt.
                    appendItemValue(getPrice(item), text)
                }
            }
        }
    }


    /*----------------------------------------------------------------------------------------*\
     |                                      CONSTRUCTOR
    \*----------------------------------------------------------------------------------------*/

    init {

        // Assemble dialog.
        isModal = true
        equippedItemsDisplay.addListener(itemDisplayListener)
        inventoryDisplay.addListener(itemDisplayListener)
        populateItemDisplays()
    }
}
