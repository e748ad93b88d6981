/*
 * Runs a task on the Swing event thread, directly when already on it, else blocking until done.
 */
package solnofen.util.gui

import javax.swing.SwingUtilities

fun runOnSwingThread(task: () -> Unit) {
    if (SwingUtilities.isEventDispatchThread()) {
        task()
    } else {
        SwingUtilities.invokeAndWait(
            object : Runnable {
                override fun run() = task()
            }
        )
    }
}
