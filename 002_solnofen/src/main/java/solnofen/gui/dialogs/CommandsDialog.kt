package solnofen.gui.dialogs

import java.awt.Frame
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent

/**
 * Each command sits on its own line, separated by <br/> tags.
 */
private const val commandsText = "[Click] view to accomplish most actions<br/>" +
        "[Click] on outer view borders to shift view in a fixed direction.<br/>" +
        "[Shift + drag] view to shift view freely.<br/>" +
        "[Right click] view for context actions for that location."

/**
 * Instances of this class display -- and dismiss on demand -- a dialog
 * listing the game's commands.
 */
class CommandsDialog(parent: Frame) : MessageDialog(parent, commandsText, null) {

    //******************************* Constructors ***************************************

    init {
        title = "Commands"
        isResizable = false

        /**
         * When the window is first made visible, this dialog should be
         * centered over the parent window.
         */
        addWindowListener(object : WindowAdapter() {
            // windowOpened fires only on the first showing. Centering is therefore done once, when
            // the size is final, and later showings keep the current position.
            override fun windowOpened(e: WindowEvent?) {
                setLocationRelativeTo(parent)
            }
        })
    }
}
