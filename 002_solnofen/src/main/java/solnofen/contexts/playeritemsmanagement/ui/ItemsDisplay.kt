package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Color
import java.awt.Dimension
import javax.swing.JPanel
import kotlin.math.ceil
import kotlin.math.max
import solnofen.contexts.gameplay.tiles.tileSize
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.contexts.playeritemsmanagement.ui.listeners.PassThroughItemDisplayListener
import solnofen.events.ReporterMixin

/**
 * Panel that shows one ItemDisplay per item, placed row by row in a grid of tile-sized cells.
 * Events from the item displays are reported to this panel's listeners.
 */
class ItemsDisplay(

    // Function to get the collection of items to display from.
    private val getItems: () -> List<Item>,

    // The optional minimum row count used (if too few items or if there are no items) to establish a
    // preferred height of at least this many rows.
    val minRowCount: Int? = null,

): JPanel(), ReporterMixin<ItemDisplayListener> {


    /*----------------------------------------------------------------------------------------*\
     |                                      PROPERTIES
    \*----------------------------------------------------------------------------------------*/

    override var listeners = HashSet<ItemDisplayListener>()  // ReporterMixin
    /**
     * Always two rows of the default item size, whatever the item count.
     */
    val preferredViewableHeight: Int
        get() = 2 * defaultItemSize.height


    /*----------------------------------------------------------------------------------------*\
     |                                          DATA
    \*----------------------------------------------------------------------------------------*/

    private val itemDisplays = ArrayList<ItemDisplay>()
    private val defaultItemSize = tileSize


    /*----------------------------------------------------------------------------------------*\
     |                                      CONSTRUCTOR
    \*----------------------------------------------------------------------------------------*/

    init {
        background = Color.black
        // With no layout manager, the bounds set in layoutItemDisplays are the only positioning,
        // and nothing else will move the children.
        layout = null  // use absolute positioning
        // The panel has zero width at construction, so this counts one item per row. With no item
        // displays yet, only minRowCount can give a nonzero height.
        determinePreferredHeight()
    }


    /*----------------------------------------------------------------------------------------*\
     |                                      PUBLIC METHODS
    \*----------------------------------------------------------------------------------------*/

    fun onItemsChanged() {

        // Update ItemDisplay list.
        removeAll()
        // Rebuilt from scratch on every change, so the display list always matches the current
        // result of getItems in order, and an empty list leaves no cells.
        itemDisplays.clear()
        val items = getItems()
        items.forEach { item ->
            val display = ItemDisplay()
            display.setItem(item)
            itemDisplays.add(display)
            add(display)
            display.addListener(PassThroughItemDisplayListener(this))
        }

        // Must follow the rebuild, since the height counts the item displays. It uses the current
        // width.
        determinePreferredHeight()
        layoutItemDisplays()
        repaint()
    }

    fun updateItems() {

        // Have all item displays repaint.
        itemDisplays.forEach {
            it.repaint()
        }
    }


    /*----------------------------------------------------------------------------------------*\
     |                                      PRIVATE METHODS
    \*----------------------------------------------------------------------------------------*/

    private fun determinePreferredHeight() {

        // Assume that an item will be drawn at the default item size.
        val numItemsAcross = max(1, width / defaultItemSize.width)
        // Example with 32-pixel tiles and a width of 100: 3 items across, so 7 items need ceil(7 /
        // 3) = 3 rows.
        var numRows = ceil(
            itemDisplays.size.toFloat() / numItemsAcross).toInt()
        numRows = max(minRowCount ?: 0, numRows)
        val height = numRows * defaultItemSize.height
        // Only the preferred height changes; the preferred width is kept.
        preferredSize = Dimension(preferredSize.width, height)
    }

    private fun layoutItemDisplays() {

        // Assume that an item will be drawn at the default item size.
        val width = width
        // Keeps at least one column, so a panel narrower than one tile still lays out and the
        // divisions below never divide by zero.
        val numItemsAcross = max(1, width / defaultItemSize.width)

        // Center the rows horizontally.
        val leftX = (width - numItemsAcross * defaultItemSize.width) / 2

        // Lay out item displays left to right.
        itemDisplays.forEachIndexed { index, display ->
            display.setBounds(
                leftX + defaultItemSize.width * (index % numItemsAcross),
                defaultItemSize.height * (index / numItemsAcross),
                defaultItemSize.width,
                defaultItemSize.height)
        }
        // Needed because the preferred height may have changed, so enclosing containers lay out
        // again with the new size.
        revalidate()
    }
}
