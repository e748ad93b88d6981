/*
 * Modal dialog where the player gives items away for an experience value, using the equipped and
 * inventory displays of its base dialog. One listener serves both displays. A click on an
 * identified, non-cursed item may first ask for a quantity, then hides the dialog and queues
 * donateItem on WorkThread; the queued task shows the dialog again. Tooltips show either a refusal
 * reason or the value from getValue.
 */
package solnofen.contexts.playeritemsmanagement.ui

import javax.swing.JFrame

import solnofen.WorkThread
import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.functions.appendItemValue
import solnofen.contexts.playeritemsmanagement.ui.functions.appendRefusalText
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.gui.dialogs.InputIntDialog
import solnofen.util.html.addLineBreak

class DonateDialog(
    owner: JFrame,
    greeting: String,
    getEquippedItems: () -> EquippedItems,
    getInventoryItems: () -> List<Item>,
    private val getValue: (Item) -> Int,
    private val donateItem: (Item, Int) -> Unit
) : EquippedItemsAndInventoryDialog(owner, "Donate items", greeting, getEquippedItems, getInventoryItems) {

    // ------ Fields ------
    private val itemDisplayListener = object : ItemDisplayListener {

        override fun onItemClicked(item: Item, rightClick: Boolean) {
            // Refused items do nothing on click; the tooltip is where the reason is shown.
            if (item.type.isCursed || !item.isIdentified)
                return

            var quantity = item.quantity

            // Ask how many?
            if (quantity > 1) {
                // The range is 1 to the stack size, and the default is the whole stack; a stack of
                // 5 offers 1 to 5, starting at 5. A single item skips the prompt and donates 1.
                val result = InputIntDialog.show(this@DonateDialog, "Donate how many of this item?",  1, quantity, quantity)
                if (result.cancelled)
                    return
                quantity = result.valueEntered
            }
            // Donate
            isVisible = false
            // The dialog stays hidden until donateItem returns on the work thread, then reappears.
            WorkThread.queueTask {
                donateItem(item, quantity)
                isVisible = true
            }
        }

        override fun onCanAppendToTooltip(item: Item, text: StringBuffer) {
            // Unidentified or cursed items are refused
            val refusalText = when {
                // Unidentified is checked first, so an item that is both unidentified and cursed
                // reports "unidentified".
                !item.isIdentified -> "unidentified"
                item.type.isCursed -> "cursed"
                else -> null
            }
            if (refusalText != null) {
                appendRefusalText(refusalText, text)
                return
            }

            text.apply {
                // Experience Value
                addLineBreak(text)
                append("experience value: ")
                appendItemValue(getValue(item), text, "")
            }
        }

    }


    // ------ Construction / Initialization ------
    init {
        this.isModal = true

        // Listen to item displays
        equippedItemsDisplay.addListener(itemDisplayListener)
        // Sharing one listener means equipped and inventory items are donated the same way.
        inventoryDisplay.addListener(itemDisplayListener)

        populateItemDisplays()
    }

}
