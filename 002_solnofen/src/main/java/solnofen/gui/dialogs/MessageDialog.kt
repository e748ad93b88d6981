/*
 * Shows a modal message dialog that the caller can create directly or open through the companion's
 * show functions. The message is placed in a white, centred HTML paragraph and is broken at spaces
 * to a line length, 50 unless a constructor gives another. With mayClose false there is no Ok
 * button and the window cannot be closed. The label is protected, so subclasses can reach it after
 * the dialog is built.
 */
package solnofen.gui.dialogs

import java.awt.Color
import java.awt.Dialog
import java.awt.Dimension
import java.awt.Frame
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.WindowConstants
import javax.swing.border.EmptyBorder
import solnofen.gui.Fonts
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label
import solnofen.util.html.breakTextAtSpaces

open class MessageDialog : JDialog {
    /**
     * Assigned in build, which every constructor calls, so it is set before any subclass code can
     * use it.
     */
    protected lateinit var label: Label

    private fun build(message: String, mayClose: Boolean = true, lineLength: Int? = 50) {
        this.isModal = true
        this.isResizable = false

        val pane = this.contentPane
        val panel = JPanel()
        pane.add(panel)
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        panel.border = EmptyBorder(10, 10, 10, 10)
        panel.background = Color.black

        // When the dialog may not close, the title-bar close does nothing, and the Ok button is
        // also left out below, so only code elsewhere can hide it.
        this.defaultCloseOperation =
                if (mayClose) WindowConstants.DISPOSE_ON_CLOSE else WindowConstants.DO_NOTHING_ON_CLOSE

        val formattedMessage =
                if (lineLength != null)
                    breakTextAtSpaces(message, lineLength)
                else
                    message

        this.label = Label("<html><p style='color:white;text-align:center'>" + formattedMessage, Fonts.mediumPlus)
        panel.add(this.label)
        panel.add(Box.createRigidArea(Dimension(0, 5)))

        if (mayClose) {
            // Together with the 5-pixel gap above, this puts 20 pixels between the text and the Ok
            // button.
            panel.add(Box.createRigidArea(Dimension(0, 15)))
            val button = Button(" Ok ")
            panel.add(button)
            button.addActionListener { isVisible = false }
        }

        this.pack()
        this.setLocationRelativeTo(owner)
    }

    constructor(parent: Dialog, message: String): super(parent) {
        build(message)
    }

    constructor(parent: Frame, message: String, lineLength: Int?): super(parent) {
        build(message, true, lineLength)
    }

    constructor(parent: Frame, message: String): super(parent) {
        build(message)
    }

    /**
     * The line length stays at the default 50 here.
     */
    constructor(parent: Frame, message: String, mayClose: Boolean): super(parent) {
        build(message, mayClose)
    }

    constructor(message: String): super() {
        build(message)
    }

    constructor(message: String, lineLength: Int?): super() {
        build(message, true, lineLength)
    }

    companion object {
        fun show(message: String) {
            show(null, null, message)
        }

        fun show(parent: Frame, message: String) {
            show(parent, null, message)
        }

        fun show(parent: Dialog, message: String) {
            show(null, parent, message)
        }

        fun show(frameParent: Frame?, dialogParent: Dialog?, message: String) {
            // A frame parent takes precedence; with neither parent the dialog has no owner. Each
            // call builds a new dialog and blocks until it is hidden or disposed.
            val dialog =
                    if (frameParent != null)
                        MessageDialog(frameParent, message)
                    else if (dialogParent != null)
                        MessageDialog(dialogParent, message)
                    else
                        MessageDialog(message)

            dialog.isVisible = true
        }
    }
}
