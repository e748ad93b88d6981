/*
 * Builds a non-resizable black dialog that wraps an AttributesDisplay in a bordered frame with a
 * small hint label beneath it. Its position is kept in the shared windowLayout: on opening it
 * moves to the stored location, or is centred on the parent when none is stored, and its location
 * is saved whenever it closes or loses focus.
 */
package solnofen.contexts.playerattributedisplay.ui

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Container
import java.awt.Dimension
import java.awt.Frame
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.border.CompoundBorder
import javax.swing.border.EmptyBorder
import javax.swing.border.LineBorder

import solnofen.contexts.playerattributedisplay.domain.model.Attribute
import solnofen.contexts.playerattributedisplay.domain.model.AttributeValues
import solnofen.gui.Fonts
import solnofen.gui.windowLayout
import solnofen.gui.widgets.Label

class AttributesDialog(
    getCurrentValues: () -> AttributeValues,
    parent: Frame,
    appendAttributeInfo: (Attribute, Int, StringBuffer)->Unit
) : JDialog(parent, "Attributes") {
    val attributesDisplay: AttributesDisplay

    init {
        this.setSize(375, 200)
        this.isResizable = false

        val contentPane: Container = contentPane

        contentPane.layout = BorderLayout()
        contentPane.background = Color.black

        val dialogPanel = JPanel()
        dialogPanel.isOpaque = false
        dialogPanel.layout = BoxLayout(dialogPanel, BoxLayout.Y_AXIS)
        contentPane.add(dialogPanel, BorderLayout.CENTER)

        // The outer 5 px empty border gives a margin outside the 1 px light-grey line, and the
        // inner 5 px pads the content inside that line.
        attributesDisplay = AttributesDisplay(getCurrentValues, appendAttributeInfo).apply {
            border = CompoundBorder(
                CompoundBorder(
                    EmptyBorder(5, 5, 5, 5),
                    LineBorder(Color.lightGray, 1)
                ),
                EmptyBorder(5, 5, 5, 5)
            )
        }
        dialogPanel.add(attributesDisplay)
        dialogPanel.add(Box.createRigidArea(Dimension(0, 5)))
        val smallLabel = Label("mouseover for info", Fonts.smallText)
        dialogPanel.add(smallLabel)

        dialogPanel.add(Box.createRigidArea(Dimension(0, 10)))

        // pack() runs after all children are added, so it replaces the 375x200 size set earlier
        // with the preferred size of the contents.
        this.pack()
        this.addWindowListener(
            object : WindowAdapter() {
                override fun windowOpened(e: WindowEvent?) {
                    windowLayout.playerAttributesDialogLocation?.also { location ->
                        this@AttributesDialog.setLocation(location)
                    } ?: run {
                        this@AttributesDialog.setLocationRelativeTo(parent)
                    }
                }

                override fun windowClosing(event: WindowEvent?) {
                    windowLayout.playerAttributesDialogLocation =
                        this@AttributesDialog.location
                }

                // Deactivation saves the location too, so a position is kept even when the dialog
                // is hidden without a closing event.
                override fun windowDeactivated(e: WindowEvent?) {
                    windowClosing(e)
                }
            }
        )
    }
}
