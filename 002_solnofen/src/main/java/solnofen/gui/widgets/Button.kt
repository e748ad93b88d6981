/*
 * A raised, bevel-bordered button in the shared medium font and light gray background, centred in
 * box layouts; it takes part in the tooltip interface but has no tooltip state to refresh.
 */
package solnofen.gui.widgets

import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.border.BevelBorder

import solnofen.gui.Colors
import solnofen.gui.Fonts
import solnofen.gui.tooltips.HasTooltip
import solnofen.gui.tooltips.HasTooltipImpl

class Button(text: String) : JButton(text), HasTooltip {

    override val hasTooltipImpl = HasTooltipImpl(this)

    init {
        font = Fonts.mediumText
        border = BevelBorder(BevelBorder.RAISED)
        background = Colors.lighterGray
        alignmentX = JComponent.CENTER_ALIGNMENT
    }

    /**
     * Clicking it never pulls keyboard focus away from the component that holds it.
     */
    override fun isRequestFocusEnabled() = false

    override fun updateTooltip() {
        // Nothing to update.
    }

}
