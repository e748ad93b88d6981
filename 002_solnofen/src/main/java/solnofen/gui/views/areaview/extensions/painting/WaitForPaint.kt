/*
 * Repaints and blocks the calling thread, polling each millisecond, until isWaitingForPaint is
 * cleared or about one second passes.
 */
package solnofen.gui.views.areaview.extensions.painting

import javax.swing.SwingUtilities

import solnofen.gui.views.areaview.AreaViewInternals
import solnofen.util.sleepThread

internal fun AreaViewInternals.waitForPaint() {
    // Blocking here would hold up the painting itself.
    if (SwingUtilities.isEventDispatchThread()) {
        panel.repaint()

        println("doWaitForPaint called on event thread")
        Exception().printStackTrace()

        return
    }

    if (!SwingUtilities.getWindowAncestor(panel).isVisible) {
        return
    }

    // The flag is raised before repainting so that a fast paint cannot clear it first.
    isWaitingForPaint = true

    panel.repaint()

    val sleepInterval = 1L
    var timeSlept = 0L

    while (isWaitingForPaint && timeSlept < 1000) {
        sleepThread(sleepInterval)
        timeSlept += sleepInterval
    }
}
