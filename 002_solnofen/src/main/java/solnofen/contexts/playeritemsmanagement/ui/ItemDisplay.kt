/*
 * A fixed-size panel that draws one optional item and reports clicks and tooltip building to its
 * listeners. setItem stores the item, rebuilds the HTML tooltip and repaints. The tooltip lists
 * the name, the condition for items that are not groupable, the encumbrance, the wrapped info and
 * the attribute requirements, and listeners may then append lines of their own. A click on an item
 * goes to onItemClicked with a right-click flag. A click on an empty display goes to
 * onEmptyClicked only when reportEmptyClicks is set.
 */
package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Color
import java.awt.Dimension
import java.awt.Font
import java.awt.Graphics
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import java.text.NumberFormat
import javax.swing.JPanel
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.events.ReporterMixin
import solnofen.gui.tooltips.HasTooltip
import solnofen.gui.tooltips.HasTooltipImpl
import solnofen.util.html.addLineBreak
import solnofen.util.html.breakTextAtSpaces
import solnofen.util.html.computeColorHexString

class ItemDisplay : JPanel(), HasTooltip, ReporterMixin<ItemDisplayListener> {
    private var item: Item? = null
    override var listeners = HashSet<ItemDisplayListener>()
    /**
     * Encumbrance is shown with at most one fraction digit in the default locale, for example 2.34
     * as 2.3.
     */
    private val format = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
    /**
     * Whether clicks on this display while it shows no item are reported
     * to listeners.
     */
    private var reportEmptyClicks = false
    override val hasTooltipImpl = HasTooltipImpl(this)

    init {
        // Because the panel is not opaque, an empty slot shows what lies behind it, and only
        // drawItem fills a background.
        isOpaque = false
        background = Color.black
        addMouseListener(object : MouseAdapter() {
            // mousePressed resets this flag and release and click OR into it, so a modifier or
            // popup trigger seen on any of the three events makes the click count as a right
            // click.
            var rightClick = false

            override fun mouseEntered(e: MouseEvent?) {
                updateTooltip()
            }

            override fun mousePressed(e: MouseEvent?) {
                rightClick = isRightClick(e!!)
            }

            override fun mouseReleased(e: MouseEvent?) {
                rightClick = rightClick or isRightClick(e!!)
            }

            override fun mouseClicked(e: MouseEvent?) {
                rightClick = rightClick or isRightClick(e!!)
                if (item == null && reportEmptyClicks)
                    reportToListeners { it.onEmptyClicked() }
                else if (item != null)
                    reportToListeners { it.onItemClicked(item!!, rightClick) }
            }

            private fun isRightClick(e: MouseEvent): Boolean {
                // A left click with Control, Alt or Shift held also counts as a right click.
                return e.isPopupTrigger || e.isControlDown || e.isAltDown || e.isShiftDown
            }

        })
    }

    /**
     * The minimum, preferred and maximum sizes all return itemDisplaySize, so layouts never
     * stretch or shrink the display.
     */
    override fun getMaximumSize(): Dimension {
        return itemDisplaySize
    }

    override fun getMinimumSize(): Dimension {
        return itemDisplaySize
    }

    override fun getPreferredSize(): Dimension {
        return itemDisplaySize
    }

    fun setItem(item: Item?) {
        this.item = item
        updateTooltip()
        repaint()
    }

    override fun paint(g: Graphics?) {
        val size = size
        if (item != null)
            // The item is drawn at the centre before super.paint, so borders and children are
            // painted over it.
            drawItem(g!!, size.width / 2, size.height / 2)
        super.paint(g)
    }

    override fun updateTooltip() {
        val text = StringBuffer()
        if (item != null) {
            appendItemTooltipText(text)
            // With no item the tooltip text stays empty and listeners are not asked.
            reportToListeners { it.onCanAppendToTooltip(item!!, text) }
        }
        val s = text.toString()
        hasTooltipImpl.setTooltipText(s, 0)
    }

    fun drawItem(g: Graphics, x: Int, y: Int) {
        // The caller must ensure an item is set, as paint does.
        val item = this.item!!
        // Groupable items get a black background and all others are filled with their condition
        // colour.
        val background = if (item.type.isGroupable) Color.black
        else item.condition.color
        g.setColor(background)
        val size = size
        g.fillRect(x - size.width / 2, y - size.height / 2, size.width, size.height)
        val image = item.image
        g.drawImage(image, x - image.getWidth(null) / 2, y - image.getHeight(null) / 2, null)
        val quantity = item.quantity
        // If there's more than one, show the quantity over the image
        if (quantity > 1) {
            val s = quantity.toString()
            g.setColor(Color.white)
            g.setFont(itemQuantityFont)
            // Right-aligns the count one pixel inside the bottom-right corner. For a 32-pixel
            // display centred at x=16 the text ends at x=31, with its baseline at y=31.
            g.drawString(s, x + size.width / 2 - 1 - g.getFontMetrics(itemQuantityFont).stringWidth(s),
                    y + size.height / 2 - 1)
        }
    }

    fun appendItemTooltipText(text: StringBuffer) {
        val item = this.item ?: return
        text.append("<i>")
        text.append(item.name)
        text.append("</i>")
        if (!item.type.isGroupable) {
            addLineBreak(text)
            val condition = item.condition
            val color = condition.color
            text.append("condition: <b><font color='#").append(computeColorHexString(color)).append("'>")
                    .append(condition.displayName).append("</font></b>")
        }
        addLineBreak(text)
        text.append("encumbrance: <b>").append(format.format(item.encumbrance)).append("</b>")

        val info = item.info
        if (info != null) {
            addLineBreak(text)
            // Info is wrapped at spaces to lines of about 45 characters.
            text.append(breakTextAtSpaces(info, 45))
        }
        // No line break is added here before the requirements text.
        text.append(item.attributeRequirementsInfo)
    }

    fun setReportEmptyClicks(reportNoItemClicks: Boolean) {
        reportEmptyClicks = reportNoItemClicks
    }

    companion object {
        private val itemQuantityFont = Font("SansSerif", Font.BOLD, 12)
    }
}
