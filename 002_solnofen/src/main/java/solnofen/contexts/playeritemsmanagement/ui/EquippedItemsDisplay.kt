/*
 * Shows one bordered item display per equip location on a black panel, each with a small text
 * label centred above it. The panel uses no layout manager: on every resize, layoutDisplays
 * computes the positions from the panel's width and height. onEquippedItemsChanged pulls a fresh
 * EquippedItems from the supplied function and pushes each location's item, or null, into the
 * display at that location's ordinal. updateItems only repaints the displays and does not fetch
 * new items.
 */
package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Color
import java.awt.Dimension
import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent
import java.util.HashSet

import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.border.LineBorder

import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import solnofen.contexts.playeritemsmanagement.domain.model.EquippedItems
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.contexts.playeritemsmanagement.ui.listeners.PassThroughItemDisplayListener
import solnofen.events.ReporterMixin
import solnofen.gui.Fonts
import solnofen.gui.widgets.Label

class EquippedItemsDisplay(private val getEquippedItems: () -> EquippedItems)
    : JPanel(), ReporterMixin<ItemDisplayListener> {

    private val itemDisplays: Array<ItemDisplay>

    // text-labels displayed above the corresponding item-displays
    private val labels: Array<JLabel?>
    /**
     * Positions every display and label by its centre point. Some rows depend on earlier ones:
     * NECK uses headY, BODY uses neckY, LEFT_HAND uses ringY and RIGHT_HAND uses handY.
     * EquipLocation.values() must therefore list HEAD before NECK, NECK before BODY, LEFT_RING
     * before LEFT_HAND, and LEFT_HAND before RIGHT_HAND; otherwise those rows read 0.
     */
    private fun layoutDisplays() {
        var x: Int
        var y: Int

        var headY = 0
        var neckY = 0
        var ringY = 0
        var handY = 0

        val fontMetrics = getFontMetrics(font)
        val fontAscent = fontMetrics.ascent

        val width = width
        val height = height
        // The vertical step leaves room for one display plus the label above the next one,
        // including its 2-pixel gap.
        val minYBetweenDisplays = itemDisplaySize.height + fontAscent + 2

        var location: EquipLocation
        var i = 0
        val n = EquipLocation.values().size
        while (i < n) {
            // x-positions of the left, center and right columns
            val x1 = width / 10 + 4
            // For example, with width 300 the columns sit at x1 = 34, x2 = 150 and x3 = 266.
            val x2 = width / 2
            val x3 = 9 * width / 10 - 4
            when (EquipLocation.values()[i].also { location = it }) {
                EquipLocation.HEAD -> {
                    x = x2
                    // The head sits at least low enough for its label to stay inside the top edge.
                    // With height 600 this is max(50, ...).
                    headY = Math.max(height / 12, fontAscent + 2 + itemDisplaySize.height / 2)
                    y = headY
                }
                EquipLocation.NECK -> {
                    x = x2
                    neckY = headY + minYBetweenDisplays
                    y = neckY
                }
                EquipLocation.BODY -> {
                    x = x2
                    // The body is pushed below the neck when the panel is too short for height / 2
                    // to clear it.
                    y = Math.max(height / 2, neckY + minYBetweenDisplays)
                }
                EquipLocation.FEET -> {
                    x = x2
                    // The feet are lifted so the display's bottom stays 2 pixels inside the panel.
                    // With height 600 this is min(550, 598 - half the display height).
                    y = Math.min(
                        11 * height / 12,
                        height - 2 - itemDisplaySize.height / 2
                    )
                }
                EquipLocation.LEFT_HAND -> {
                    x = x1
                    handY = ringY + minYBetweenDisplays
                    y = handY
                }
                EquipLocation.RIGHT_HAND -> {
                    x = x3
                    y = handY
                }
                EquipLocation.LEFT_RING -> {
                    x = x1
                    // With height 600, the rings sit at y = 250, and the hands sit one step below
                    // them.
                    ringY = 5 * height / 12
                    y = ringY
                }
                EquipLocation.RIGHT_RING -> {
                    x = x3
                    y = ringY
                }
                EquipLocation.BACK -> {
                    x = 3 * width / 10 + 2
                    y = height / 3
                }
            }

            // set bounds of item-display at this location
            val display = itemDisplays[location.ordinal]
            // Converts the centre point into a top-left corner for setBounds.
            display.setBounds(
                x - itemDisplaySize.width / 2,
                y - itemDisplaySize.height / 2,
                itemDisplaySize.width,
                itemDisplaySize.height
            )

            // set bounds of text-label for item-display at this
            // location (to be displayed above the display)
            val label = labels[location.ordinal]!!
            val textWidth = fontMetrics.stringWidth(label.text)
            // The label is centred on the same x and its top sits a font ascent plus 2 pixels
            // above the display's top edge.
            label.setBounds(
                x - textWidth / 2,
                y - itemDisplaySize.height / 2 - fontAscent - 2,
                textWidth,
                fontMetrics.height
            )
            i++
        }
    }

    fun onEquippedItemsChanged() {

        // set (or clear to null) items at all equipped-locations
        val items = getEquippedItems()
        // A location with no item gets null, so a display that held an item is cleared.
        for (location in EquipLocation.values()) {

            // set item-display for this location to item at
            // location (or to null if there is no item)
            itemDisplays[location.ordinal].setItem(
                items.itemAt(location)
            )
        }

        // repaint
        repaint()
    }

    /**
     * causes all item-displays to repaint their items
     */
    fun updateItems() {
        for (display in itemDisplays) {
            display.repaint()
        }
    }

    override var listeners = HashSet<ItemDisplayListener>()

    /**
     * construct with a supplier of the equipped-items;
     * create an item-display and a text-label for each equip-location
     * @param getEquippedItems supplies the equipped-items
     */
    init {
        // The displays and labels are indexed by EquipLocation ordinal, matching the lookups in
        // layoutDisplays and onEquippedItemsChanged.
        itemDisplays = Array(EquipLocation.values().size) { ItemDisplay() }
        labels = arrayOfNulls(itemDisplays.size)
        setLayout(null)
        background = Color.black
        isOpaque = true
        // With a null layout, this resize hook is the only place where children receive bounds.
        addComponentListener(object : ComponentAdapter() {
            override fun componentResized(e: ComponentEvent?) {
                layoutDisplays()
            }
        })
        for ((i, display) in itemDisplays.withIndex()) {
            display.border = LineBorder(Color.white, 1)
            add(display)
            display.addListener(PassThroughItemDisplayListener(this))
            val label = Label(
                EquipLocation.values()[i].displayName, Fonts.smallText
            )
            labels[i] = label
            add(label)
        }
        // The preferred height is seven display heights, and the preferred width is fixed at 300.
        preferredSize = Dimension(300, 7 * itemDisplaySize.height)
    }
}
