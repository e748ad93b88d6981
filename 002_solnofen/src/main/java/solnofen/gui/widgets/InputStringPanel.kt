/*
 * A black prompt panel that stacks a message, a centred text field and an Ok button vertically.
 * Pressing Enter in the field and clicking Ok both go through onTextEntered. That method stores
 * the field's text in inputString before calling onStringInput, so the argument-less callback
 * reads the value from this panel. The field takes keyboard focus each time the panel is shown.
 */
package solnofen.gui.widgets

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Dimension
import java.awt.event.ActionEvent
import java.awt.event.ActionListener
import java.awt.event.ComponentAdapter
import java.awt.event.ComponentEvent
import java.awt.event.KeyAdapter
import java.awt.event.KeyEvent

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JPanel
import javax.swing.JTextField
import javax.swing.border.EmptyBorder

import solnofen.gui.Fonts

class InputStringPanel(message: String, val onStringInput: () -> Unit) : JPanel() {

    private var textField: JTextField? = null
    /**
     * Stays null until the first entry, then holds the latest submitted text, which may be empty;
     * only this panel can set it.
     */
    var inputString: String? = null
        private set

    private fun onTextEntered() {
        inputString = textField!!.text
        onStringInput()
    }

    init {
        layout = BorderLayout()
        background = Color.black

        val textPanel = JPanel()
        textPanel.border = EmptyBorder(10, 10, 10, 10)
        textPanel.isOpaque = false
        textPanel.layout = BoxLayout(textPanel, BoxLayout.Y_AXIS)
        add(textPanel, BorderLayout.CENTER)

        val label = Label(message, Fonts.mediumText)
        textPanel.add(label)

        val gap = Box.createRigidArea(Dimension(0, 10))
        textPanel.add(gap)

        val inputPanel = JPanel()
        inputPanel.isOpaque = false
        textPanel.add(inputPanel)

        textField = JTextField(10)
        textField!!.horizontalAlignment = JTextField.CENTER
        textField!!.font = Fonts.mediumText
        inputPanel.add(textField)

        // Enter arrives in keyTyped as the character '\n', so it submits the text just as the Ok
        // button does.
        textField!!.addKeyListener(object: KeyAdapter() {
            override fun keyTyped(e: KeyEvent?) {
                if (e!!.keyChar == '\n') {
                    onTextEntered()
                }
            }
        })

        val topGap = Box.createRigidArea(Dimension(0, 20))
        textPanel.add(topGap)

        val buttonOk = Button(" Ok ")
        textPanel.add(buttonOk)
        buttonOk.addActionListener(object: ActionListener {
            override fun actionPerformed(event: ActionEvent?) {
                onTextEntered()
            }
        })

        // Showing the panel puts the cursor in the field, so the user can type without clicking
        // first.
        addComponentListener(object: ComponentAdapter() {
            override fun componentShown(e: ComponentEvent?) {
                textField!!.requestFocus()
            }
        })
    }
}
