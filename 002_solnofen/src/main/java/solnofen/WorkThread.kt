package solnofen

import java.util.concurrent.LinkedBlockingQueue

/** Runs queued tasks one at a time on a single background thread. */
object WorkThread : Thread("WorkThread") {
    /** Tasks yet to start, in order. */
    private val queue = LinkedBlockingQueue<() -> Unit>()
    private var currentTask: (() -> Unit)? = null

    init {
        // The thread starts on first access to WorkThread.
        start()
    }
    fun queueTask(task: () -> Unit) {
        queue += task
    }
    override fun run() {
        while (true) {
            try {
                val task = queue.take()
                currentTask = task
                task()
                currentTask = null
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
