package solnofen.contexts.playeritemsmanagement.ui

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Dimension
import java.awt.Frame
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.border.EmptyBorder

import solnofen.contexts.playeritemsmanagement.domain.model.HandsConfigs
import solnofen.contexts.playeritemsmanagement.ui.listeners.HandsConfigsDisplayListener
import solnofen.gui.Fonts
import solnofen.gui.widgets.Label

class HandsConfigDialog(parent: Frame, configs: HandsConfigs,
                        setConfig: (Int) -> Unit, useConfig: (Int) -> Unit)
    : JDialog(parent) {

    val handsConfigsDisplay: HandsConfigsDisplay

    // flag false indicates 'use' mode; true indicates 'set' mode
    private var inSetMode = false

    // text-label at dialog-top; indicates 'use' or 'set' mode
    private var headingLabel: Label? = null

    // when user clicks on config, report selected config-index
    // according to the mode, and close dialog
    private val handsConfigsDisplayListener: HandsConfigsDisplayListener =
        object : HandsConfigsDisplayListener {
            // The mode is read at click time, so it follows the latest display() call. The dialog
            // is hidden, not disposed, so display() can show it again.
            override fun onConfigSelected(index: Int) {
                // report selected config-index for use or for set
                if (!inSetMode) useConfig(index) else setConfig(index)
                // either way dismiss dialog
                isVisible = false
            }
        }

    fun display(inSetMode: Boolean) {
        // set mode to 'use' or 'set'
        this.inSetMode = inSetMode
        // update heading-label to indicate mode
        headingLabel!!.text =
            "<html><p style='color:white;text-align:center'>" +
                    "${if (inSetMode) "Set" else "Use"} Hands<br>Configuration"
        // JDialog(parent) is not modal, so this returns at once. The choice arrives later through
        // useConfig or setConfig.
        isVisible = true
    }

    /**
     * construct closed and with specified data
     * @param configs displayed items
     */
    init {
        setSize(100, 275)
        isResizable = false
        // This runs after setSize so centring uses the final size. Later display() calls keep this
        // position.
        setLocationRelativeTo(owner)
        val pane = contentPane
        pane.layout = BorderLayout()
        pane.background = Color.black
        val panel = JPanel()
        panel.isOpaque = false
        panel.border = EmptyBorder(5, 5, 5, 5)
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        pane.add(panel, BorderLayout.CENTER)
        // The placeholder spans two lines, like the heading that display() sets.
        headingLabel = Label(
            "<html><p style='color:white;text-align:center'>" +
                    " <br> ", Fonts.mediumText
        )
        panel.add(headingLabel)
        panel.add(Box.createRigidArea(Dimension(0, 5)))
        handsConfigsDisplay = HandsConfigsDisplay(configs)
        panel.add(handsConfigsDisplay)
        // The listener property is declared above init, so it is already assigned here.
        handsConfigsDisplay.addListener(handsConfigsDisplayListener)
        panel.add(Box.createRigidArea(Dimension(0, 10)))
        panel.add(Label("mouseover for info,", Fonts.smallText))
        panel.add(Label("click to select", Fonts.smallText))
    }
}
