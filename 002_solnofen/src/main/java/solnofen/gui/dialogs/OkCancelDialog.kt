/*
 * Asks a yes-or-no question in a modal dialog and reports whether the user confirmed it. The
 * companion show wraps the message in a white, centred HTML paragraph and builds a new dialog for
 * each call. It blocks while the dialog is visible and then returns true unless Cancel or the
 * title-bar close set isCancelled.
 */
package solnofen.gui.dialogs

import java.awt.Color
import java.awt.Dialog
import java.awt.Dimension
import java.awt.Frame
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.WindowConstants
import javax.swing.border.EmptyBorder
import solnofen.gui.Fonts
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label

class OkCancelDialog : JDialog {
    /**
     * Starts false on each new dialog; only Cancel and the window-closing listener set it.
     */
    var isCancelled = false
        private set

    private fun build(message: String) {
        this.isModal = true

        val pane = this.contentPane
        val panel = JPanel()
        pane.add(panel)
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        panel.border = EmptyBorder(10, 10, 10, 10)
        panel.background = Color.black

        // Closing from the title bar disposes the window, which ends the modal wait in show; the
        // listener below marks this as a cancel.
        this.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE

        val label = Label(message, Fonts.mediumPlus)
        panel.add(label)
        panel.add(Box.createRigidArea(Dimension(0, 10)))

        // If the dialog is enlarged beyond its packed size, the glue takes up the extra height and
        // keeps the buttons at the bottom.
        panel.add(Box.createVerticalGlue())

        val buttonsPanel = JPanel()
        buttonsPanel.isOpaque = false
        buttonsPanel.layout = BoxLayout(buttonsPanel, BoxLayout.X_AXIS)
        panel.add(buttonsPanel)

        var button = Button(" Ok ")
        buttonsPanel.add(button)
        button.addActionListener {
            // Ok only hides the dialog, so isCancelled stays false and show returns true.
            this@OkCancelDialog.isVisible = false
        }
        this.addWindowListener(object : WindowAdapter() {
            override fun windowClosing(e: WindowEvent?) {
                this@OkCancelDialog.isCancelled = true
            }
        })

        buttonsPanel.add(Box.createRigidArea(Dimension(5, 0)))

        button = Button(" Cancel ")
        buttonsPanel.add(button)
        button.addActionListener {
            this@OkCancelDialog.isCancelled = true
            this@OkCancelDialog.isVisible = false
        }

        this.pack()
        this.setLocationRelativeTo(this.owner)
    }

    constructor(parent: Dialog, message: String): super(parent) {
        build(message)
    }

    constructor(parent: Frame, message: String): super(parent) {
        build(message)
    }

    companion object {
        fun show(parent: Dialog, message: String): Boolean {
            return show(null, parent, message)
        }

        fun show(parent: Frame, message: String): Boolean {
            return show(parent, null, message)
        }

        fun show(frameParent: Frame?, dialogParent: Dialog?, message: String): Boolean {
            // Only the companion adds the HTML wrapper; the constructors show their message
            // exactly as given.
            val messageWithHeader = "<html><p style='color:white;text-align:center'>$message"

            val dialog: OkCancelDialog =
                    if (frameParent != null)
                        OkCancelDialog(frameParent, messageWithHeader)
                    else if (dialogParent != null)
                        OkCancelDialog(dialogParent, messageWithHeader)
                    else
                        return false

            dialog.isVisible = true
            return !dialog.isCancelled
        }
    }
}
