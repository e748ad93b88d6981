/*
 * A dialog that passes item clicks on to caller-supplied callbacks, with separate listeners for
 * the equipped display and the inventory display. Only the inventory callback also receives the
 * dialog itself. The window position is stored in windowLayout.useOrDropItemsDialogLocation. It is
 * restored when the dialog opens and saved when it closes or is deactivated. Help labels are added
 * to both panels before pack() sizes the window.
 */
package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Frame
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import javax.swing.JDialog
import javax.swing.JLabel
import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.gui.Fonts
import solnofen.gui.widgets.Label
import solnofen.gui.windowLayout

class UseOrDropItemsDialog(
    parent: Frame,
    getEquippedItems: () -> EquippedItems,
    getInventoryItems: () -> List<Item>,
    val onEquippedItemClicked: (Item, Boolean) -> Unit,
    val onInventoryItemClicked: (Item, Boolean, dialog: JDialog) -> Unit,
): EquippedItemsAndInventoryDialog(
    parent = parent,
    title = "Items",
    getEquippedItems = getEquippedItems,
    getInventoryItems = getInventoryItems
) {

    /*----------------------------------------------------------------------------------------*\
     |                                      LOCAL CLASSES
    \*----------------------------------------------------------------------------------------*/

    private val equippedItemsDisplayListener = object: ItemDisplayListener {

        // rightClick is passed through unchanged. The help labels describe left-click as use and
        // right-click as remove.
        override fun onItemClicked(item: Item, rightClick: Boolean) {
            onEquippedItemClicked(item, rightClick)
        }
    }
    private val inventoryDisplayListener = object: ItemDisplayListener {

        override fun onItemClicked(item: Item, rightClick: Boolean) {
            // The dialog is passed along so the inventory callback has the open JDialog to work
            // with.
            onInventoryItemClicked(item, rightClick, this@UseOrDropItemsDialog)
        }
    }

    /*----------------------------------------------------------------------------------------*\
     |                                      CONSTRUCTOR
    \*----------------------------------------------------------------------------------------*/

    init {

        // Assemble dialog.
        equippedItemsDisplay.addListener(equippedItemsDisplayListener)
        inventoryDisplay.addListener(inventoryDisplayListener)
        addWindowListener(object: WindowAdapter() {
            override fun windowOpened(e: WindowEvent?) {
                // A null location means no position has been saved yet. In that case the dialog is
                // centred on its parent.
                val location = windowLayout.useOrDropItemsDialogLocation
                if (location != null) {
                    this@UseOrDropItemsDialog.location = location
                } else {
                    setLocationRelativeTo(parent)
                }
            }
            override fun windowClosing(event: WindowEvent?) {
                // WindowAdapter has no location member, so this reads the dialog's own current
                // position.
                windowLayout.useOrDropItemsDialogLocation = location
            }
            override fun windowDeactivated(e: WindowEvent?) {
                // Saving on deactivation as well means the position is kept when focus moves away
                // without the dialog being closed.
                windowClosing(e)
            }
        })
        addEquippedItemsHelpText()
        addInventoryHelpText()
        // pack() runs after the help labels are added, so the computed size includes them.
        pack()
    }


    /*----------------------------------------------------------------------------------------*\
     |                                      PRIVATE METHODS
    \*----------------------------------------------------------------------------------------*/

    private fun addEquippedItemsHelpText() {
        val label = Label(
            "left-click: use   right-click: remove",
            Fonts.smallText)
        equippedPanel.add(label)
    }

    private fun addInventoryHelpText() {
        // The variable is declared as a JLabel var so it can be reassigned. Both labels end up in
        // inventoryPanel.
        var label: JLabel = Label(
            "left-click: use   right-click: drop",
            Fonts.smallText)
        inventoryPanel.add(label)
        label = Label("mouseover for info", Fonts.smallText)
        inventoryPanel.add(label)
    }
}
