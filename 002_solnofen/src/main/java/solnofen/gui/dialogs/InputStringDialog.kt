/*
 * Shows a fixed-size modal dialog holding an InputStringPanel and returns the string it collected.
 * The dialog can only be left through the panel's own callback, because the title-bar close button
 * does nothing. Each show builds a new dialog.
 */
package solnofen.gui.dialogs

import javax.swing.JDialog
import javax.swing.JFrame
import javax.swing.WindowConstants
import solnofen.gui.widgets.InputStringPanel

class InputStringDialog(parent: JFrame, message: String): JDialog(parent, "Selvinor") {
    val inputStringPanel: InputStringPanel

    init {
        isModal = true
        setSize(300, 170)
        isResizable = false
        setLocationRelativeTo(owner)
        inputStringPanel = InputStringPanel(message) { isVisible = false }
        contentPane.add(inputStringPanel)
        defaultCloseOperation = WindowConstants.DO_NOTHING_ON_CLOSE
    }

    companion object {
        fun show(parent: JFrame, message: String): String? {
            val dialog = InputStringDialog(parent, message)
            dialog.isVisible = true
            return dialog.inputStringPanel.inputString
        }
    }
}
