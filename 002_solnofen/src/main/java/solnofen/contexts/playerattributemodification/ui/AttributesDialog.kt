/*
 * Builds a modal window that lets the player shift points between attributes before play. It wraps
 * an AttributesDisplay, which changes the given AttributeValues in place, and passes the
 * appendAttributeInfo callback through for the tooltip text. Under the display it adds fixed help
 * labels and an Ok button. The button is the only way to close the window. Once the dialog is
 * hidden, the caller reads the final scores from the same AttributeValues object.
 */
package solnofen.contexts.playerattributemodification.ui

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Dimension
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JFrame
import javax.swing.JPanel
import javax.swing.WindowConstants
import javax.swing.border.CompoundBorder
import javax.swing.border.EmptyBorder
import javax.swing.border.EtchedBorder

import solnofen.contexts.playerattributemodification.domain.model.Attribute
import solnofen.contexts.playerattributemodification.domain.model.AttributeValues
import solnofen.gui.Fonts
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label

class AttributesDialog(
    attributeValues: AttributeValues,
    parent: JFrame,
    appendAttributeInfo: (
        Attribute,
        value: Int,
        stringBuffer: StringBuffer
    ) -> Unit
) : JDialog(parent, "Selvinor") {
    init {
        // Because the dialog is modal, showing it blocks the caller until the Ok listener hides
        // it.
        setModal(true)
        isResizable = false
        setSize(200, 240)
        setLocationRelativeTo(getOwner())
        val pane = getContentPane()
        pane.layout = BorderLayout()
        pane.background = Color.black
        // The window's close button does nothing, so the player must confirm with Ok.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE)

        val panel = JPanel()
        panel.border = EmptyBorder(5, 5, 5, 5)
        panel.isOpaque = false
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        pane.add(panel, BorderLayout.CENTER)
        var label = Label(
            "Modify your attributes",
            Fonts.mediumText
        )
        panel.add(label)
        panel.add(
            Box.createRigidArea(
                Dimension(0, 5)
            )
        )
        val display =
            AttributesDisplay(
                attributeValues,
                appendAttributeInfo
            )
        // The etched outer border wraps the display's own 5-pixel empty border, so the inner
        // padding is kept.
        display.border = CompoundBorder(
            EtchedBorder(
                Color.white,
                Color.lightGray
            ),
            display.border
        )
        panel.add(display)
        panel.add(
            Box.createRigidArea(
                Dimension(0, 5)
            )
        )
        label = Label(
            "mouseover for info",
            Fonts.smallText
        )
        panel.add(label)
        panel.add(
            Box.createRigidArea(
                Dimension(0, 15)
            )
        )
        val button = Button(" Ok ")
        panel.add(button)
        // The listener hides the dialog rather than disposing of it, which ends the modal wait in
        // the caller.
        button.addActionListener { isVisible = false }
        panel.add(
            Box.createRigidArea(
                Dimension(0, 10)
            )
        )
        for (s in arrayOf(
            "A high strength",
            "is recommended for",
            "beginning players."
        )) panel.add(
            Label(
                s, Fonts.smallText
            )
        )
        panel.add(
            Box.createRigidArea(
                Dimension(0, 5)
            )
        )
        // pack resizes the window to its children's preferred sizes, which replaces the 200 by 240
        // size set earlier.
        pack()
    }
}
