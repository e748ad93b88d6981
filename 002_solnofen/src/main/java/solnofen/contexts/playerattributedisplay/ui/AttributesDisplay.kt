/*
 * Shows one row per attribute, with the name on the left, the value on the right and an HTML
 * tooltip built from the value plus caller-supplied text. It keeps a snapshot of values from
 * getCurrentValues; onAttributeChanged refreshes that snapshot and then redraws only the affected
 * row.
 */
package solnofen.contexts.playerattributedisplay.ui

import java.awt.Color
import java.awt.Dimension

import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JPanel
import javax.swing.SwingConstants
import javax.swing.border.EmptyBorder

import solnofen.contexts.playerattributedisplay.domain.model.Attribute
import solnofen.contexts.playerattributedisplay.domain.model.AttributeValues
import solnofen.gui.Fonts
import solnofen.gui.widgets.Label

class AttributesDisplay(
    private val getCurrentValues: () -> AttributeValues,
    private val appendAttributeInfo: (Attribute, Int, StringBuffer)->Unit
) : JPanel() {
    private var attributeValues: AttributeValues = getCurrentValues()
    /**
     * Panels are sized by the values list and matched to Attribute by index, so the list must line
     * up with the enum order.
     */
    private val attributePanels = Array(attributeValues.values.size) {
        AttributePanel(Attribute.values()[it])
    }

    private inner class AttributePanel(private val attribute: Attribute) : JPanel() {
        private var nameLabel: Label
        private var valueLabel: Label

        /**
         * Initialised before the init block runs, so it reads the outer snapshot, which is already
         * set; the labels are filled later by onValueChanged.
         */
        private var attributeInfo = assembleAttributeInfo()

        init {
            background = Color.black
            border = EmptyBorder(0, 1, 0, 1)
            layout = BoxLayout(this, BoxLayout.X_AXIS)

            nameLabel = Label(attribute.displayName, Fonts.mediumText).apply {
                horizontalAlignment = SwingConstants.LEFT
            }.also { label ->
                add(label)
            }
            add(Box.createHorizontalGlue())
            add(Box.createRigidArea(Dimension(20, 0)))
            valueLabel = Label("--", Fonts.mediumNumber).apply {
                horizontalAlignment = SwingConstants.RIGHT
            }.also { label ->
                add(label)
            }
        }

        private fun assembleAttributeInfo(): String {
            val text = StringBuffer()

            text.append("<i>")
            text.append(attribute.displayName)
            text.append(":</i> ")
            text.append("<b>")
            // Example: for AGILITY (ordinal 3) this reads values[3]; appendAttributeInfo then adds
            // its own text to the same buffer.
            val value = attributeValues.values[attribute.ordinal]
            text.append(value)
            text.append("</b>")

            appendAttributeInfo(attribute, value, text)

            return text.toString()
        }

        fun onValueChanged() {
            valueLabel.text = attributeValues.values[attribute.ordinal].toString()

            attributeInfo = assembleAttributeInfo()
            nameLabel.hasTooltipImpl.setTooltipText(attributeInfo, 0)
            valueLabel.hasTooltipImpl.setTooltipText(attributeInfo, 0)
        }
    }

    /**
     * The snapshot must be refreshed before the row update, since onValueChanged reads
     * attributeValues.
     */
    fun onAttributeChanged(attribute: Attribute) {
        attributeValues = getCurrentValues()
        attributePanels[attribute.ordinal].onValueChanged()
    }

    init {
        this.background = Color.black
        this.border = EmptyBorder(5, 5, 5, 5)

        layout = BoxLayout(this, BoxLayout.Y_AXIS)

        Attribute.values().forEachIndexed { i, _ ->
            attributePanels[i].also { panel ->
                add(panel)
                // Called here so the labels show real values instead of the "--" placeholder once
                // the panel is added.
                panel.onValueChanged()

                add(Box.createRigidArea(Dimension(0, 1)))
            }
        }
    }
}
