/*
 * A white, horizontally centred label in a font chosen by the caller; it takes part in the tooltip
 * interface but has no tooltip state to refresh.
 */
package solnofen.gui.widgets

import java.awt.Color
import java.awt.Font

import javax.swing.JComponent
import javax.swing.JLabel

import solnofen.gui.tooltips.HasTooltip
import solnofen.gui.tooltips.HasTooltipImpl

open class Label(text: String, textFont: Font) : JLabel(text, JLabel.CENTER), HasTooltip {

    override var hasTooltipImpl = HasTooltipImpl(this)

    init {
        foreground = Color.white
        font = textFont
    }

    /**
     * Overriding the getter keeps the label centred in box layouts even if alignmentX is set
     * later.
     */
    override fun getAlignmentX() = JComponent.CENTER_ALIGNMENT

    override fun updateTooltip() {
        // Nothing to update.
    }

}
