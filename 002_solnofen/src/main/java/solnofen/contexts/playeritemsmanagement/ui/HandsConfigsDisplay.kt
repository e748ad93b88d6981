package solnofen.contexts.playeritemsmanagement.ui

import java.awt.Color
import java.awt.Dimension
import java.util.HashSet

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JPanel
import javax.swing.border.LineBorder

import solnofen.contexts.playeritemsmanagement.domain.model.HandsConfigs
import solnofen.contexts.playeritemsmanagement.domain.model.Item
import solnofen.contexts.playeritemsmanagement.ui.listeners.HandsConfigsDisplayListener
import solnofen.contexts.playeritemsmanagement.ui.listeners.ItemDisplayListener
import solnofen.events.ReporterMixin

class HandsConfigsDisplay(private val configs: HandsConfigs)
    : JPanel(), ReporterMixin<HandsConfigsDisplayListener> {

    /**
     * described in this panel are the items of a single config
     * @param configIndex associated index
     */
    inner class ConfigPanel(val configIndex: Int)
        : JPanel() {
        private val leftDisplay: ItemDisplay
        private val rightDisplay: ItemDisplay

        fun onItemsChanged() {

            // get config corresponding to this panel
            val config = configs.immutableConfigs[configIndex]

            // change configuration of and repaint left item-display
            // from item in left hand; or if null, set display as empty
            leftDisplay.setItem(config.leftItem)

            // update right item-display in same way
            rightDisplay.setItem(config.rightItem)
        }

        /**
         * This is declared above init so it is assigned before both displays register it.
         */
        private val itemDisplayListener: ItemDisplayListener =
            object : ItemDisplayListener {
                // Item clicks and empty clicks select the same config, and rightClick is ignored.
                // reportToListeners resolves to the outer panel, so its listeners get this config
                // index.
                override fun onItemClicked(item: Item, rightClick: Boolean) {
                    // report click
                    reportToListeners { it.onConfigSelected(configIndex) }
                }

                override fun onEmptyClicked() {
                    // report click
                    reportToListeners { it.onConfigSelected(configIndex) }
                }
            }

        fun updateItems() {
            // repaint both item-displays
            leftDisplay.repaint()
            rightDisplay.repaint()
        }

        init {
            isOpaque = false
            layout = BoxLayout(this, BoxLayout.X_AXIS)
            add(
                Box.createRigidArea(Dimension(1, 0))
            )
            leftDisplay = ItemDisplay()
            // This is turned on so clicking an empty hand still reaches onEmptyClicked and selects
            // this config.
            leftDisplay.setReportEmptyClicks(true)
            leftDisplay.border = LineBorder(Color.white, 1)
            add(leftDisplay)
            leftDisplay.addListener(itemDisplayListener)
            add(
                Box.createRigidArea(Dimension(1, 0))
            )
            rightDisplay = ItemDisplay()
            rightDisplay.setReportEmptyClicks(true)
            rightDisplay.border = LineBorder(Color.white, 1)
            add(rightDisplay)
            rightDisplay.addListener(itemDisplayListener)
        }
    }

    /**
     * update configs-display in response to config-change
     */
    fun onConfigChanged() {

        // for each config-panel
        if (configPanels != null) {
            // configPanels is null only until init assigns it.
            for (panel in configPanels!!) {
                panel.onItemsChanged()
            }
        }

        // repaint
        repaint()
    }

    /**
     * causes all item-displays to repaint their items
     */
    fun updateItems() {

        // have each config-panel update its items
        if (configPanels != null) {
            // This only repaints. onConfigChanged is what reads the items from configs again.
            for (panel in configPanels!!) {
                panel.updateItems()
            }
        }
    }

    // the panels displaying item-configurations
    private var configPanels: Array<ConfigPanel>? = null

    // set of listeners that receive event-reports from this panel
    override var listeners = HashSet<HandsConfigsDisplayListener>()

    /**
     * construct with specified data
     * @param configs items to be displayed
     */
    init {
        isOpaque = false
        layout = BoxLayout(this, BoxLayout.Y_AXIS)
        // There are always four panels, with indices 0 to 3. onConfigChanged below reads
        // immutableConfigs at each of those indices, so construction needs at least four configs.
        configPanels = Array(4) { index ->
            val panel = ConfigPanel(index)
            add(panel)
            add(Box.createRigidArea(Dimension(0, 5)))
            panel
        }
        onConfigChanged()
    }
}
