package solnofen.gui.dialogs

import java.awt.Color
import java.awt.Frame
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent

import javax.swing.JScrollPane
import javax.swing.border.LineBorder

/**
 * Must be assigned before the first HintsDialog is built, because the superclass constructor
 * argument reads it.
 */
lateinit var hintsText: String

/**
 * Instances of this class link -- and dismiss on demand -- the
 * game's hints dialog.
 */
class HintsDialog(parent: Frame) : MessageDialog(parent, hintsText) {

    //******************************* Constructors ***************************************

    init {
        // The fixed size means longer hint text scrolls.
        setSize(400, 300)
        title = "Hints"
        isResizable = false

        /**
         * When the window is first made visible, this dialog should be
         * centered over the parent window.
         */
        addWindowListener(object : WindowAdapter() {
            override fun windowOpened(e: WindowEvent?) {
                setLocationRelativeTo(parent)
            }
        })

        // Add the label within some scroll bars.
        val container = label.parent
        // A component has only one parent, so the label is detached before the scroll pane adopts
        // it.
        container.remove(label)
        val scrollPane = JScrollPane(label)
        scrollPane.border = LineBorder(Color.lightGray, 2)
        scrollPane.verticalScrollBar.unitIncrement = 16
        scrollPane.verticalScrollBar.blockIncrement = 160
        // The black background is painted only when the label is opaque.
        label.isOpaque = true
        label.background = Color.black
        scrollPane.horizontalScrollBarPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
        // Inserted at index 0, ahead of the container's other children.
        container.add(scrollPane, 0)
    }
}
