package solnofen.gui.views.areaview

import java.awt.Cursor
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import java.awt.event.MouseMotionAdapter
import java.awt.geom.Point2D
import java.util.concurrent.TimeUnit

import javax.swing.SwingUtilities

import solnofen.scheduler
import solnofen.contexts.gameplay.areas.extensions.geometry.getUnitVector
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.gui.views.areaview.extensions.isPointInShiftArea

/**
 * Shifts area view as needed when the mouse is pressed at the area view's edges.
 */
class EdgeShifter(private val areaView: AreaViewInternals) {
    // Are we currently shifting the viewport and by how much?
    internal var shifting = false
    /**
     * Unit vector from the view centre toward the pressed point.
     */
    private val shiftDelta: Point2D.Float = Point2D.Float()

    // Constructor.
    init {
        areaView.panel.addMouseListener(MouseListener())
        areaView.panel.addMouseMotionListener(MouseMotionListener())
    }

    // Shifts view repeatedly.
    private fun shift() {
        @Suppress("LocalVariableName") val PIXELS_PER_SHIFT = 8
        // The fractional step is truncated. Direction (0.6, 0.8) shifts by (4, 6), and a component
        // under 0.125 gives no movement on that axis.
        areaView.shiftViewpoint((shiftDelta.x * PIXELS_PER_SHIFT).toInt(), (shiftDelta.y * PIXELS_PER_SHIFT).toInt())
        @Suppress("LocalVariableName") val SHIFT_INTERVAL_MS = 20L
        // The step reschedules itself while shifting is true. After a release, an already
        // scheduled step still shifts once and then stops the chain.
        if (shifting) scheduler.schedule(object : Runnable {
            override
            fun run() {
                shift()
            }
        }, SHIFT_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }

    // Start shifting given direction.
    private fun startShifting(direction: Point2D.Float) {
        // The direction is copied, so the caller's vector can be reused.
        shiftDelta.setLocation(direction)
        shifting = true
        shift()
    }

    /** Responds to mouse events. */
    private inner class MouseListener : MouseAdapter() {
        // Should we consume the next mouse release event?  Start consuming after a mouse down.  Stop consuming after
        // the next mouse release event.
        private var consumeRelease = false

        override
        /**
         * Right presses are left alone so they reach the view's click listener.
         */
        fun mousePressed(e: MouseEvent?) {
            // Ignore right button.
            if (SwingUtilities.isRightMouseButton(e!!))
                return

            // Only listen to mouse pressed events in the shift area.
            val point = e.point
            if (!areaView.isPointInShiftArea(point))
                return

            // We are shifting
            val size = areaView.panel.size
            // The direction is taken from the panel centre in panel pixels, not from the
            // viewpoint.
            val viewCenter = PixelPoint(size.width / 2, size.height / 2)
            val direction = getUnitVector(viewCenter, PixelPoint(point))
            startShifting(direction)

            // Don't bother anyone else with this mouse event.
            e.consume()

            // Start consuming the release event.
            consumeRelease = true
        }

        /**
         * Any release stops shifting, whatever the button or position.
         */
        override fun mouseReleased(e: MouseEvent?) {
            // Stop shifting
            shifting = false

            // Consume the event if necessary.
            if (consumeRelease) {
                e!!.consume()
                consumeRelease = false
            }
        }

    }

    /** Responds to mouse motion events. */
    private inner class MouseMotionListener : MouseMotionAdapter() {
        override fun mouseMoved(e: MouseEvent) {
            val point = e.point
            if (areaView.isPointInShiftArea(point)) {
                // Set appropriate cursor for mouse location in the shift area.  We divide the area view into thirds.
                val width = areaView.panel.width
                val height = areaView.panel.height
                // The panel is split into thirds. For a 300-wide panel, x below 100 is left and x
                // above 200 is right, so x of exactly 100 or 200 counts as middle. The middle
                // column is split by half height instead.
                val cursor: Cursor? =
                        if (point.x < width / 3) { // left
                            if (point.y < height / 3)
                                Cursors.shiftNorthwestCursor
                            else if (point.y > 2 * height / 3)
                                Cursors.shiftSouthwestCursor
                            else
                                Cursors.shiftWestCursor
                        } else if (point.x > 2 * width / 3) { // right
                            if (point.y < height / 3)
                                Cursors.shiftNortheastCursor
                            else if (point.y > 2 * height / 3)
                                Cursors.shiftSoutheastCursor
                            else
                                Cursors.shiftEastCursor
                        } else if (point.y < height / 2) { // top center
                            Cursors.shiftNorthCursor
                        } else {
                            Cursors.shiftSouthCursor
                        }
                areaView.panel.cursor = cursor

                // Don't bother anyone else with this mouse event
                e.consume()
            } else {
                // Set normal cursor while the mouse is NOT in the shift area.
                areaView.panel.cursor = areaView.specialCursor ?: Cursor.getDefaultCursor()
            }
        }
    }
}
