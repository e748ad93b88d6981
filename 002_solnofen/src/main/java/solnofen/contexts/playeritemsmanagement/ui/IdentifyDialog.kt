/*
 * A modal dialog listing equipped and inventory items, where clicking an unidentified item passes
 * it and its price to identifyItem. Tooltips show the price for unidentified items and refusal
 * text for identified ones. A single listener serves both displays, so the two behave the same
 * way.
 */
package solnofen.contexts.playeritemsmanagement.ui

import javax.swing.JFrame
import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.functions.appendItemValue
import solnofen.contexts.playeritemsmanagement.ui.functions.appendRefusalText
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.util.html.addLineBreak

class IdentifyDialog(owner: JFrame,
                     greeting: String,
                     getEquippedItems: () -> EquippedItems,
                     getInventoryItems: () -> List<Item>,
                     private val getPrice: (Item) -> Int,
                     private val identifyItem: (Item, Int) -> Unit)
        : EquippedItemsAndInventoryDialog(
        owner, "Identify items", greeting, getEquippedItems, getInventoryItems) {

    private val itemDisplayListener = object : ItemDisplayListener {
        override fun onItemClicked(item: Item, rightClick: Boolean) {
            // Identified items are skipped, so identifyItem is only ever called for unidentified
            // ones.
            if (item.isIdentified) return
            identifyItem(item, getPrice(item))
        }

        override fun onCanAppendToTooltip(item: Item, text: StringBuffer) {
            if (item.isIdentified) appendRefusalText("identified", text)
            else {
                addLineBreak(text)
                text.append("price: ")
                // getPrice is called again when the item is clicked, so the price shown here
                // matches the price charged only if getPrice returns the same value both times.
                appendItemValue(getPrice(item), text)
            }
        }
    }

    init {
        this.isModal = true
        // The listener is added to both displays before they are filled.
        equippedItemsDisplay.addListener(itemDisplayListener)
        inventoryDisplay.addListener(itemDisplayListener)
        populateItemDisplays()
    }
}
