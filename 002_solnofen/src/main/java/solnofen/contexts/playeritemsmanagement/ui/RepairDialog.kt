/*
 * A modal dialog that lists the equipped and inventory items and repairs whichever item is
 * clicked. A tooltip line gives either a refusal reason or the price. Every decision is made by
 * the injected functions: isItemPristine and canFixItem decide whether an item qualifies, getPrice
 * sets the cost, and repairItem carries out the repair. One listener object is registered on both
 * displays, so both panels apply the same checks. It is registered before populateItemDisplays is
 * called.
 */
package solnofen.contexts.playeritemsmanagement.ui

import javax.swing.JFrame
import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.functions.appendItemValue
import solnofen.contexts.playeritemsmanagement.ui.functions.appendRefusalText
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.util.html.addLineBreak

class RepairDialog(
    owner: JFrame,
    greeting: String,
    getEquippedItems: () -> EquippedItems,
    getInventoryItems: () -> List<Item>,
    private val isItemPristine: (Item) -> Boolean,
    private val canFixItem: (Item) -> Boolean,
    private val getPrice: (Item) -> Int,
    private val repairItem: (Item, Int) -> Unit,
): EquippedItemsAndInventoryDialog(
    parent = owner,
    title = "Repair items",
    greeting = greeting,
    getEquippedItems = getEquippedItems,
    getInventoryItems = getInventoryItems
) {


    /*----------------------------------------------------------------------------------------*\
     |                                      LOCAL CLASSES
    \*----------------------------------------------------------------------------------------*/

    // ItemDisplayListener
    private val itemDisplayListener = object: ItemDisplayListener {

        override fun onItemClicked(item: Item, rightClick: Boolean) {
            // These checks match the tooltip's refusal cases, so an item that shows a price is
            // exactly one that a click will repair. rightClick is ignored, so either mouse button
            // repairs.
            if (!item.type.isGroupable && !isItemPristine(item) && canFixItem(item)) {
                // The price is computed again at click time and passed straight to repairItem,
                // with no confirmation step.
                repairItem(item, getPrice(item))
            }
        }

        override fun onCanAppendToTooltip(item: Item, text: StringBuffer) {
            var refusalText: String? = null
            // A groupable item is reported as "undamaged" without isItemPristine being consulted.
            if (item.type.isGroupable || isItemPristine(item)) {
                refusalText = "undamaged"
            }
            else if (!canFixItem(item)) {
                refusalText = "outside of expertise"
            }
            if (refusalText != null) {
                appendRefusalText(refusalText, text)
            } else {
                // This price line appears only when no refusal applies.
                addLineBreak(text)
                text.append("price: ")
                appendItemValue(getPrice(item), text)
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
