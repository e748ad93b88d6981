/*
 * Shows story text in a scrolling panel above a single button, inside a fixed-size modal dialog
 * with a black background. The button only hides the dialog, and it is the only way to dismiss it.
 */
package solnofen.gui.dialogs

import java.awt.BorderLayout
import java.awt.Color
import java.awt.Dimension

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JFrame
import javax.swing.JPanel
import javax.swing.border.EmptyBorder

import solnofen.gui.widgets.Button
import solnofen.gui.widgets.ScrollingTextPanel

class StoryDialog(parent: JFrame, storyText: String, buttonText: String) : JDialog(parent, "Selvinor") {

    init {
        isModal = true
        setSize(400, 240)
        isResizable = false
        // Clicks on the window's close control are ignored, so the reader has to press the button.
        defaultCloseOperation = DO_NOTHING_ON_CLOSE
        contentPane
            .apply { background = Color.black }
            .apply { layout = BorderLayout() }

        val panel = JPanel()
            .apply { border = EmptyBorder(5, 5, 5, 5) }
            .apply { isOpaque = false }
            .apply { layout = BoxLayout(this, BoxLayout.Y_AXIS) }
            .apply { contentPane.add(this, BorderLayout.CENTER) }

        ScrollingTextPanel(storyText).apply { panel.add(this) }
        panel.add(Box.createRigidArea(Dimension(0, 15)))

        Button(" $buttonText ").apply { panel.add(this) }.
            addActionListener { isVisible = false }

        panel.add(Box.createRigidArea(Dimension(0, 5)))
        pack()
        // Centering runs after pack so that it uses the packed size rather than the 400 by 240 set
        // earlier.
        setLocationRelativeTo(owner)
    }
}
