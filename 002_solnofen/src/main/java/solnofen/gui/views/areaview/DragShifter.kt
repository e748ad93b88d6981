package solnofen.gui.views.areaview

import java.awt.Point
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import java.awt.event.MouseMotionAdapter

/**
 * Enables scrolling the view by dragging it with Shift down.
 *
 * @param areaView The area view whose behavior should be altered.
 */
class DragShifter(private val areaView: AreaViewInternals) {
    // Last drag location
    private var lastDragLocation: Point? = null

    // Constructor.
    init {
        areaView.panel.addMouseListener(MouseListener())
        areaView.panel.addMouseMotionListener(MouseMotionListener())
    }

    /** Responds to mouse events. */
    private inner class MouseListener : MouseAdapter() {
        // Should we consume the next mouse release event? Start consuming after a shift-press.  Stop consuming after
        // the next mouse release event.
        private var consumeRelease = false

        /**
         * Only Shift-presses start a drag. Other presses pass on to later listeners, including the
         * view's click listener.
         */
        override fun mousePressed(e: MouseEvent) {
            // Require Shift button.
            if (!e.isShiftDown) {
                return
            }

            // We are starting a drag
            lastDragLocation = e.point

            // Consume event
            e.consume()

            // Start consuming the release event.
            consumeRelease = true

            // make any-direction cursor
            areaView.specialCursor = Cursors.shiftAnyDirectionCursor
            // specialCursor is set as well, so EdgeShifter restores this cursor when the mouse
            // leaves the shift area during the drag.
            areaView.panel.cursor = areaView.specialCursor ?: throw NullPointerException()
        }

        override fun mouseReleased(e: MouseEvent) {
            // Require Shift button.
            if (!e.isShiftDown) {
                return
            }

            // use normal cursor
            areaView.useNormalCursor()

            // Stop dragging.
            lastDragLocation = null

            // Consume the event if necessary.
            if (consumeRelease) {
                // Only a release that ends a drag started here is consumed.
                e.consume()
                consumeRelease = false
            }
        }
    }

    /** Responds to mouse motion events. */
    private inner class MouseMotionListener : MouseMotionAdapter() {

        override fun mouseDragged(e: MouseEvent) {
            // Require Shift button.
            if (!e.isShiftDown) {
                return
            }

            // Move viewport
            val last = lastDragLocation
            // Null means no Shift-press started this drag. This event only records the position.
            if (last != null) {
                // The view moves against the mouse, so the content follows the pointer. Dragging
                // 10 pixels right shifts the viewpoint 10 pixels left.
                areaView.shiftViewpoint(last.x - e.x, last.y - e.y)
            }

            // Remember the last drag location.
            lastDragLocation = e.point

            // Force a repaint.
            areaView.panel.repaint()

            // Consume the event.
            e.consume()
        }
    }
}
