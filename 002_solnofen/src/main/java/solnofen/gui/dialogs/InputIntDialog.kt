/*
 * Asks the user for a whole number within a range through a modal dialog. It offers a spinner, Min
 * and Max buttons that jump to the bounds, and Ok and Cancel buttons. The companion keeps one
 * dialog per parent window and reuses it. Each show call resets the dialog through init, blocks
 * while the modal dialog is visible, and then returns that dialog's own Result object. Because the
 * Result is shared by every show on the same parent, read it before showing the dialog again.
 */
package solnofen.gui.dialogs

import java.awt.Color
import java.awt.Dimension
import java.awt.Window
import java.text.ParseException
import java.util.HashMap
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JDialog
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JSpinner
import javax.swing.SpinnerModel
import javax.swing.SpinnerNumberModel
import javax.swing.border.EmptyBorder
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import solnofen.gui.Fonts
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label

class InputIntDialog : JDialog {
    /**
     * Created in build and reconfigured by init on every show, so init must never run before
     * build.
     */
    private lateinit var spinnerModel: SpinnerNumberModel
    private lateinit var messageLabel: JLabel
    /**
     * One Result per dialog instance; init clears it rather than replacing it, so callers holding
     * it from an earlier show see it change.
     */
    val result = Result()

    private fun build() {
        isModal = true
        isResizable = false

        val pane = contentPane
        val panel = JPanel()
        pane.add(panel)
        panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
        panel.border = EmptyBorder(10, 10, 10, 10)
        panel.background = Color.black

        messageLabel = Label("message", Fonts.mediumText)
        panel.add(messageLabel)
        panel.add(Box.createRigidArea(Dimension(0, 10)))

        val spinnerPanel = JPanel()
        spinnerPanel.isOpaque = false
        spinnerPanel.layout = BoxLayout(spinnerPanel, BoxLayout.X_AXIS)
        panel.add(spinnerPanel)

        spinnerModel = SpinnerNumberModel()
        // The Min/Max listeners read the bounds at click time, so they follow whatever range the
        // latest init set.
        val valueSelector = spinnerModel

        var button = Button(" Min ")
        spinnerPanel.add(button)
        button.addActionListener { valueSelector.value = valueSelector.minimum }
        spinnerPanel.add(Box.createRigidArea(Dimension(5, 0)))
        val spinner = Spinner(valueSelector)
        spinner.font = Fonts.mediumText
        spinnerPanel.add(spinner)
        spinnerPanel.add(Box.createRigidArea(Dimension(5, 0)))
        button = Button(" Max ")
        spinnerPanel.add(button)
        button.addActionListener { valueSelector.value = valueSelector.maximum }

        panel.add(Box.createRigidArea(Dimension(0, 10)))

        // Panel giving a little margin between the buttons and the bottom of the window..
        val buttonsPanel = JPanel()
        buttonsPanel.isOpaque = false
        panel.add(buttonsPanel)

        button = Button(" Ok ")
        buttonsPanel.add(button)
        button.addActionListener {
            try {
                // Copies any text typed into the spinner's editor into the model; if the text
                // cannot be parsed, the trace is printed and the last valid model value is used
                // instead.
                spinner.commitEdit()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The model only ever receives Int values (its default and those from init), so this
            // cast holds.
            result.valueEntered = spinner.value as Int
            isVisible = false
        }

        button = Button(" Cancel ")
        buttonsPanel.add(button)
        button.addActionListener {
            // valueEntered keeps the 0 that init set whenever the dialog is cancelled.
            result.cancelled = true
            isVisible = false
        }

        addWindowListener(object: WindowAdapter() {
            // Closing from the title bar counts as a cancel; the dialog itself is then hidden by
            // JDialog's default close operation, so show returns.
            public override fun windowClosing(e: WindowEvent?) {
                result.cancelled = true
            }
        })
    }

    private fun init(message: String, min: Int, max: Int, defaultValue: Int) {
        result.init()

        messageLabel.text = message

        spinnerModel.maximum = max
        spinnerModel.minimum = min
        spinnerModel.value = defaultValue
        // A range of 30 or less steps by 1; otherwise a step is a tenth of the range, e.g. min 0
        // and max 100 give a step of 10, and max 35 gives 3.
        spinnerModel.stepSize = if (max - min <= 30) 1 else (max - min) / 10

        pack()
        setLocationRelativeTo(owner)
    }

    constructor(parent: JFrame): super(parent) {
        build()
    }

    constructor(parent: JDialog): super(parent) {
        build()
    }

    /**
     * Fixing the minimum and maximum size at the preferred width plus 20 keeps BoxLayout from
     * stretching or squeezing the spinner between the Min and Max buttons.
     */
    private inner class Spinner(model: SpinnerModel): JSpinner(model) {
        override fun getMaximumSize(): Dimension {
            val prefSize = preferredSize
            return Dimension(prefSize.width + 20, prefSize.height)
        }

        override fun getMinimumSize(): Dimension {
            return getMaximumSize()
        }
    }

    companion object {
        /**
         * Keyed by parent window, so each parent builds its dialog once and keeps it for later
         * calls.
         */
        private val showInstances: HashMap<Window, InputIntDialog> = hashMapOf()

        fun show(parent: Window, message: String, min: Int, max: Int, defaultValue: Int): Result {
            val dialog = getInstance(parent)
            dialog.init(message, min, max, defaultValue)
            dialog.isVisible = true
            return dialog.result
        }

        private fun getInstance(parent: Window): InputIntDialog {
            var instance = showInstances[parent]

            if (instance == null) {
                // The parent must be a JFrame or a JDialog; any other Window fails the cast.
                instance =
                        if (parent is JFrame)
                            InputIntDialog(parent)
                        else
                            InputIntDialog(parent as JDialog)

                showInstances[parent] = instance
            }

            return instance
        }
    }

    class Result {
        /**
         * True if the dialog was cancelled or closed.
         */
        var cancelled: Boolean = false

        var valueEntered: Int = 0

        fun init() {
            cancelled = false
            valueEntered = 0
        }
    }
}
