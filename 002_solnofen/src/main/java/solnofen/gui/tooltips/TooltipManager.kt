/*
 * Drives a single shared tooltip window for registered components. Entering a component that has
 * text makes it the current target and schedules a check 500 ms later. If the target is unchanged
 * at that point, display moves to the Swing event thread, which fills, sizes and places the window
 * beside the component. Exiting the current target hides the window and clears the target, so a
 * pending check then does nothing.
 */
package solnofen.gui.tooltips

import java.awt.GraphicsEnvironment
import java.awt.event.MouseEvent
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import javax.swing.JComponent
import javax.swing.SwingUtilities
import javax.swing.event.MouseInputAdapter

import solnofen.scheduler

object TooltipManager {

	private var tooltip = Tooltip()
	private val mouseListener = MouseListener()
	private var hasTooltip: HasTooltip? = null
	private var showFuture: Future<() -> Unit>? = null

	fun registerComponent(comp: JComponent) {
		comp.addMouseListener(mouseListener)
		comp.addMouseMotionListener(mouseListener)
	}

	private fun showTooltip() {
		SwingUtilities.invokeLater {
			// The target is read again on the event thread, because an exit may have cleared it
			// after the scheduled check passed.
			val comp = hasTooltip as JComponent?
			if (comp != null && comp.isShowing) {
				tooltip.isVisible = false
				val tooltipText = hasTooltip!!.hasTooltipImpl.tooltipText
				if (tooltipText != null) {
					tooltip.setText(tooltipText)
					tooltip.pack()
					val location = comp.locationOnScreen
					val compSize = comp.size
					val env = GraphicsEnvironment.getLocalGraphicsEnvironment()
					val screenBounds = env.maximumWindowBounds
					// place the tooltip past the component's corner, flipping sides where it would leave the screen
					val x = location.x +
						if (location.x + compSize.width + tooltip.width < screenBounds.width)
							compSize.width
						else
							-tooltip.width
					val y = location.y +
						if (location.y + compSize.height + tooltip.height < screenBounds.height)
							compSize.height
						else
							-tooltip.height
					tooltip.setLocation(x, y)
					tooltip.isVisible = true
					tooltip.toFront()
				}
			}
		}
	}

	fun hideTooltip() {
		tooltip.isVisible = false
	}

	private class MouseListener : MouseInputAdapter() {
		override fun mouseEntered(e: MouseEvent) {
			// This cast requires each registered component to implement HasTooltip.
			val source = e.source as HasTooltip
			if (source.hasTooltipImpl.tooltipText != null) {
				hasTooltip = source

				// show after a delay, only if the mouse is still over the same component
				scheduler.schedule({
					if (hasTooltip == source)
						showTooltip() },
					500L, TimeUnit.MILLISECONDS
				)
			}
		}

		override fun mouseExited(e: MouseEvent) {
			val source = e.source as HasTooltip
			if (source == hasTooltip) {
				tooltip.isVisible = false
				showFuture?.cancel(true)
				showFuture = null
				hasTooltip = null
			}
		}
	}
}
