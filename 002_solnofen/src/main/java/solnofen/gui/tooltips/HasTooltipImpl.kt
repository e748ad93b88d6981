/*
 * Holds a component's tooltip text wrapped in HTML, and registers the component with
 * TooltipManager when it is constructed.
 */
package solnofen.gui.tooltips

import javax.swing.JComponent

import solnofen.util.html.breakTextAtSpaces

class HasTooltipImpl(val hasTooltip: HasTooltip) {

	var tooltipText: String? = null
		private set

	init {
		TooltipManager.registerComponent(hasTooltip as JComponent)
	}

	fun setTooltipText(text: String, breakLength: Int) {
		// A breakLength of zero or less leaves the text unwrapped.
		tooltipText = "<html>" +
			(if (breakLength > 0) breakTextAtSpaces(text, breakLength) else text) +
			"</html>"
	}
}
