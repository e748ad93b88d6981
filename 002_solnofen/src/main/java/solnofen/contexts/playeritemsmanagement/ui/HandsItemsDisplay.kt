/*
 * Shows the two hand items side by side in bordered item displays separated by a one-pixel gap.
 * The supplied function is read at construction and on each onItemsChanged call, while updateItems
 * only repaints the current items without reading it again.
 */
package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Color
import java.awt.Dimension
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JPanel
import javax.swing.border.LineBorder
import solnofen.contexts.playeritemsmanagement.domain.model.Item

class HandsItemsDisplay(private val getHandsItems: () -> Pair<Item?, Item?>) : JPanel() {
    private val leftDisplay: ItemDisplay
    private val rightDisplay: ItemDisplay

    init {
        background = Color.black
        layout = BoxLayout(this, BoxLayout.X_AXIS)
        leftDisplay = ItemDisplay()
        leftDisplay.border = LineBorder(Color.white, 1)
        add(leftDisplay)
        add(Box.createRigidArea(Dimension(1, 0)))
        rightDisplay = ItemDisplay()
        rightDisplay.border = LineBorder(Color.white, 1)
        add(rightDisplay)
        // Both displays must be assigned before this call, because it sets their items straight
        // away.
        onItemsChanged()
    }

    fun onItemsChanged() {
        val items = getHandsItems()
        leftDisplay.setItem(items.first)
        rightDisplay.setItem(items.second)
        repaint()
    }

    fun updateItems() {
        leftDisplay.repaint()
        rightDisplay.repaint()
    }

}
