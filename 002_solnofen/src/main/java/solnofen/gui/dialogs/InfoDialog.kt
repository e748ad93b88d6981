package solnofen.gui.dialogs

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Dialog
import java.awt.Frame
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent

import javax.swing.BorderFactory
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.border.EmptyBorder
import javax.swing.border.LineBorder

/**
 * Instances of this class are small undecorated pop-up boxes which display
 * a given piece of info text, and which are dismissed when clicked.
 */
class InfoDialog : JDialog {

    //******************************* Constructors ***************************************

    /**
     * Instantiates the dialog, given its owner-Dialog and the
     * description text to be placed in its label.
     */
    constructor(owner: Dialog, info: String) : super(owner, true) {
        // The owner is modal, so setVisible(true) blocks until a click hides the dialog.
        init(info)
    }

    /**
     * Instantiates the dialog, given its owner-Frame and the
     * description text to be placed in its label.
     */
    constructor(owner: Frame, info: String) : super(owner, true) {
        init(info)
    }

    private fun init(info: String) {
        // setUndecorated throws once the dialog is displayable, so this must precede pack() below.
        isUndecorated = true
        val pane = getContentPane()
        pane.layout = BorderLayout()
        // The panel is non-opaque, so this pale yellow shows through it.
        pane.background = Color(255, 255, 208)

        val panel = JPanel()
        panel.isOpaque = false
        panel.border = BorderFactory.createCompoundBorder(LineBorder(Color.black, 1, true), EmptyBorder(5, 5, 5, 5))
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        pane.add(panel, BorderLayout.CENTER)

        // info is inserted unescaped, so any markup in it is rendered as HTML.
        val label = JLabel("<html><p style='color:black;font:12pt sansserif;text-align:left'>"
                + info + "<br><font style='font:10pt'>(click to dismiss)")
        // 0.5 centers the label horizontally in the BoxLayout column.
        label.alignmentX = 0.5f
        panel.add(label)
        label.addMouseListener(object : MouseAdapter() {
            override fun mousePressed(e: MouseEvent?) {
                // Only clicks on the label dismiss, not clicks on the padding. Hiding also
                // releases a blocked modal setVisible call.
                isVisible = false
            }
        })


        // Complete the initialization of the dialog.
        pack()
        setLocationRelativeTo(getOwner())
    }
}
