/*
 * Components with tooltips expose their HasTooltipImpl, and implementers must be JComponents.
 */
package solnofen.gui.tooltips

interface HasTooltip {

	fun updateTooltip()

	val hasTooltipImpl: HasTooltipImpl
}
