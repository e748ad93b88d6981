/*
 * Shows one row per attribute, each with minus and plus buttons, and moves points between
 * attributes through a shared pool called extraPoints. Minus lowers a score to no less than 1 and
 * adds a point to the pool. Plus raises a score to no more than 17 and only while the pool holds a
 * point, so the sum of scores plus the pool stays the same. Each change writes to the shared
 * AttributeValues, then refreshes that row's value label, its tooltip and the pool label.
 */
package solnofen.contexts.playerattributemodification.ui

import java.awt.Color
import java.awt.Dimension
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.SwingConstants
import javax.swing.border.EmptyBorder

import solnofen.contexts.playerattributemodification.domain.model.Attribute
import solnofen.contexts.playerattributemodification.domain.model.AttributeValues
import solnofen.gui.Fonts
import solnofen.gui.dialogs.MessageDialog
import solnofen.gui.widgets.Button
import solnofen.gui.widgets.Label
import solnofen.util.getParentFrame

class AttributesDisplay(
    private val attributeValues: AttributeValues,
    private val appendAttributeInfo: (
        Attribute,
        value: Int,
        stringBuffer: StringBuffer
    ) -> Unit
) : JPanel() {
    /**
     * Inner class, so every row reads and writes the outer attributeValues and extraPoints.
     */
    private inner class AttributePanel(private val attribute: Attribute) : JPanel() {
        private lateinit var nameLabel: Label
        private lateinit var valueLabel: Label
        /**
         * This runs while the row is built, before its labels exist, so it must touch no label.
         */
        private var attributeInfo: String = assembleAttributeInfo()

        /**
         * The text is the italic name, then the bold value, then whatever the appendAttributeInfo
         * callback adds for that attribute and value.
         */
        private fun assembleAttributeInfo(): String {
            val text = StringBuffer()
            text.append("<i>")
            text.append(attribute.displayName)
            text.append(":</i> ")
            text.append("<b>")
            val value: Int = attributeValues[attribute]
            text.append(value)
            text.append("</b>")
            appendAttributeInfo(attribute, value, text)
            return text.toString()
        }

        /**
         * This must not run until extraPointsLabel is assigned, which is why the outer init calls
         * it only after building every row.
         */
        fun onValueChanged() {
            valueLabel.text =
                attributeValues[attribute].toString()
            updateExtraPointsLabel()
            attributeInfo = assembleAttributeInfo()
            nameLabel.hasTooltipImpl.setTooltipText(
                attributeInfo,
                0
            )
            valueLabel.hasTooltipImpl.setTooltipText(
                attributeInfo,
                0
            )
        }

        init {
            background = Color.black
            border = EmptyBorder(0, 1, 0, 1)
            layout = BoxLayout(this, BoxLayout.X_AXIS)
            nameLabel = Label(
                attribute.displayName,
                Fonts.mediumText
            )
            nameLabel.horizontalAlignment =
                SwingConstants.LEFT
            add(nameLabel)
            add(Box.createHorizontalGlue())
            add(
                Box.createRigidArea(
                    Dimension(20, 0)
                )
            )
            valueLabel = Label(
                "--",
                Fonts.mediumNumber
            )
            valueLabel.horizontalAlignment =
                SwingConstants.RIGHT
            add(valueLabel)
            add(
                Box.createRigidArea(
                    Dimension(5, 0)
                )
            )
            var button = Button(" - ")
            add(button)
            button.addActionListener {
                // A score of 1 is the floor, and a click there does nothing.
                if (attributeValues[attribute] <= 1) return@addActionListener
                attributeValues.add(attribute, -1)
                // Example: Strength 10 becomes 9 and the pool goes from 0 to 1. Plus on Agility 12
                // then gives 13 and sets the pool back to 0.
                extraPoints++
                onValueChanged()
            }
            button = Button(" + ")
            add(button)
            button.addActionListener {
                // A score of 17 can still be reached, and only plus is blocked from there.
                val max = 17
                fun frame() = this@AttributesDisplay.getParentFrame()
                if (attributeValues[attribute] >= max) {
                    MessageDialog.show(
                        frame(),
                        "Starting scores above " + max + " are not allowed."
                    )
                    return@addActionListener
                }
                // The check only runs once the score is below the cap, so a score at 17 gets the
                // cap message even when the pool is empty.
                if (extraPoints <= 0) {
                    MessageDialog.show(
                        frame(),
                        "You must first subtract from another attribute."
                    )
                    return@addActionListener
                }
                attributeValues.add(attribute, 1)
                extraPoints--
                onValueChanged()
            }
        }
    }

    private val attributePanels: Array<AttributePanel>
    private val extraPointsLabel: JLabel

    // points taken from one attribute that may be given to another
    private var extraPoints = 0
    private fun updateExtraPointsLabel() {
        extraPointsLabel.text =
            "extra points: " + extraPoints
    }

    init {
        // Rows are built in values() order, so index i equals the ordinal that the loop below uses
        // to look them up.
        attributePanels = Array(
            Attribute.values().size
        ) { i ->
            AttributePanel(
                Attribute.values()[i]
            )
        }
        background = Color.black
        border = EmptyBorder(5, 5, 5, 5)
        layout = BoxLayout(this, BoxLayout.Y_AXIS)
        for (attribute in Attribute.values()) {
            add(
                attributePanels[attribute.ordinal]
            )
            add(
                Box.createRigidArea(
                    Dimension(0, 1)
                )
            )
        }
        extraPointsLabel = Label(
            "",
            Fonts.smallText
        )
        add(extraPointsLabel)
        // The first pass over the rows replaces the "--" placeholders with real values and
        // tooltips.
        updateExtraPointsLabel()
        for (panel in attributePanels) panel.onValueChanged()
    }
}
