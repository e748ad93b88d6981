package selvinor.gui.displays

import solnofen.gui.displays.defenseLabelTooltip

/**
 * Returns the tooltip of the defense label, which shows three defense values.
 */
fun getSelvinorDefenseTooltipText(): String =
    "$defenseLabelTooltip  The values are against normal, firearm and laser attacks."
