/*
 * Base dialog showing the player's equipped items and inventory on a black background, stacked
 * vertically in mainPanel: optional greeting, "Your items" header, equipped panel, then a
 * scrollable inventory. Construction only builds the layout. Subclasses insert components relative
 * to header, attach listeners to the two displays, then call populateItemDisplays to refresh both
 * displays from the suppliers given here.
 */
package solnofen.contexts.playeritemsmanagement.ui

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Component
import java.awt.Dimension
import java.awt.Frame
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.JScrollPane
import javax.swing.border.EmptyBorder
import javax.swing.border.LineBorder
import javax.swing.border.MatteBorder

import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.gui.Fonts
import solnofen.gui.widgets.Label

open class EquippedItemsAndInventoryDialog(
    parent: Frame,
    title: String,
    val greeting: String? = null,
    getEquippedItems: () -> EquippedItems,
    getInventoryItems: () -> List<Item>
) : JDialog(parent, title) {

    // ------ Fields ------
    val equippedItemsDisplay: EquippedItemsDisplay
    var inventoryDisplay: ItemsDisplay
    var mainPanel: JPanel
    val header: Label
    var equippedPanel: JPanel
    var inventoryPanel: JPanel

    // ------ Construction / Initialization ------
    init {
        // Setup content pane
        isResizable = false
        // The panels added below are non-opaque, so this black background shows through all of
        // them.
        contentPane.apply {
            layout = BorderLayout()
            background = Color.black
        }
        // Main panel
        mainPanel = JPanel().apply {
            isOpaque = false
            layout = BoxLayout(this, BoxLayout.Y_AXIS)
            contentPane.add(this, BorderLayout.CENTER)
        }
        // Greeting
        greeting?.let {
            // The greeting goes between html tags as given; its width is held at 300 while its
            // height may range from 100 to 300.
            mainPanel.add(
                Label("<html>"+ it +"</html>", Fonts.mediumText).apply {
                    border = EmptyBorder(5, 5, 5, 5)
                    preferredSize = Dimension(300, 100)
                    maximumSize = Dimension(300, 300)
                }
            )
        }
        // Your items header
        header = Label("<html><b>Your items</b></html>", Fonts.mediumPlus)
        // Subclasses find this header by its index in mainPanel to insert content above it, so it
        // must be a direct child of mainPanel.
        mainPanel.add(header)
        // Equipped items panel
        equippedPanel = JPanel().apply {
            isOpaque = false
            alignmentX = Component.CENTER_ALIGNMENT
            // A 5-pixel light-gray bottom edge separates the equipped items from the inventory
            // below.
            border = MatteBorder(0, 0, 5, 0, Color.lightGray)
            layout = BoxLayout(this, BoxLayout.Y_AXIS)
            mainPanel.add(this)
        }
        equippedItemsDisplay = EquippedItemsDisplay(getEquippedItems).also {
            equippedPanel.add(it)
            equippedPanel.add(Box.createRigidArea(Dimension(0, 5)))
        }
        // Inventory Panel
        inventoryPanel = JPanel().apply {
            isOpaque = false
            border = EmptyBorder(5, 5, 5, 5)
            layout = BoxLayout(this, BoxLayout.Y_AXIS)
            mainPanel.add(this)
        }
        inventoryDisplay = ItemsDisplay(getInventoryItems, minRowCount = 2)
        JScrollPane(inventoryDisplay).apply {
            border = LineBorder(Color.white, 1, false)
            isOpaque = false
            horizontalScrollBarPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
            verticalScrollBarPolicy =
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS  // Always appear scroll bar to "fill out" item display
            verticalScrollBar.unitIncrement = 32  // Set to ~sized 1 item
            verticalScrollBar.blockIncrement = 32
            inventoryPanel.add(this)

            // Enlarge scroll pane to fit default/preferred views size, so that Items display doesn't require scrolling
            val (inset1, inset2) = insets.let { it.top to it.bottom }
            // The height is the top inset plus the display's viewable height plus the bottom
            // inset, so the border does not eat into the display. With the 1-pixel LineBorder, a
            // viewable height of 64 gives 66. The width is the dialog's preferred width at this
            // point, before pack.
            preferredSize = Dimension(this@EquippedItemsAndInventoryDialog.preferredSize.width, inset1 + inventoryDisplay.preferredViewableHeight + inset2)
        }
        // This sizes the dialog for the base layout only; BuyDialog adds components and packs
        // again.
        pack()
        setLocationRelativeTo(parent)
    }

    /**
     * Asks both displays to reload from their suppliers; subclasses call it after attaching their
     * listeners.
     */
    protected fun populateItemDisplays() {
        equippedItemsDisplay.onEquippedItemsChanged()
        inventoryDisplay.onItemsChanged()
    }

}
