/*
 * Modal shop dialog that reuses the player-items dialog and inserts a scrollable display of items
 * for sale above the "Your items" header. Clicking a sale item passes it, with its price from
 * getPrice, to buyItem. Hovering a sale item adds a price line to its tooltip.
 */
package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Color
import java.awt.Dimension
import javax.swing.Box
import javax.swing.JFrame
import javax.swing.JScrollPane
import javax.swing.border.EtchedBorder

import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.functions.appendItemValue
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.gui.Fonts
import solnofen.gui.widgets.Label
import solnofen.util.html.addLineBreak

class BuyDialog(
    owner: JFrame,
    greeting: String,
    saleItems: List<Item>,
    getEquippedItems: () -> EquippedItems,
    getInventoryItems: () -> List<Item>,
    private val getPrice: (Item) -> Int,
    private val buyItem: (Item, Int) -> Unit
) : EquippedItemsAndInventoryDialog(owner, "Buy items", greeting, getEquippedItems, getInventoryItems) {

    private val saleItemsDisplay: ItemsDisplay
    private val saleItemsDisplayListener = object : ItemDisplayListener {
        override fun onItemClicked(item: Item, rightClick: Boolean) {
            // Left and right clicks both buy; the price is read from getPrice at click time, not
            // cached.
            buyItem(item, getPrice(item))
        }

        override fun onCanAppendToTooltip(item: Item, text: StringBuffer) {
            // Price
            addLineBreak(text)
            text.append("price: ")
            appendItemValue(getPrice(item), text)
        }

    }


    init {
        isModal = true

        // Add item for sale display, above the header of the player's items
        var i = mainPanel.components.indexOf(header)
        // Each insert at index i pushes header one place down, so i grows after every insert to
        // keep the order label, gap, scroll pane, gap, header. For example, with a greeting,
        // header starts at index 1 and ends at index 5.
        mainPanel.add(Label("<html><b>Items for sale</b></html>", Fonts.mediumPlus), i)
        i += 1
        mainPanel.add(Box.createRigidArea(Dimension(0, 5)), i)
        i += 1
        // The supplier returns the list given to the constructor, so the items on sale stay the
        // same for the dialog's life.
        saleItemsDisplay = ItemsDisplay({ saleItems })

        val scrollPane = JScrollPane(saleItemsDisplay)
        scrollPane.horizontalScrollBarPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
        scrollPane.border = EtchedBorder(Color.white, Color.lightGray)
        mainPanel.add(scrollPane, i)
        pack()
        saleItemsDisplay.addListener(saleItemsDisplayListener)
        i += 1
        mainPanel.add(Box.createRigidArea(Dimension(0, 5)), i)
        // Fills the sale display; populateItemDisplays below refreshes only the equipped and
        // inventory displays.
        saleItemsDisplay.onItemsChanged()

        populateItemDisplays()
        pack()
        setLocationRelativeTo(owner)
    }

}
