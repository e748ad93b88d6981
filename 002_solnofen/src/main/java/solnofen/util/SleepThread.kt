package solnofen.util

/**
 * Pauses the current thread for the given time; a negative time does not pause. An interruption ends the pause early.
 */
fun sleepThread(millis: Long, nanos: Int = 0) {
    if (millis < 0) return
    try {
        Thread.sleep(millis, nanos)
    } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
    }
}

/**
 * Pauses the current thread for the given number of milliseconds.
 */
fun sleepThread(millis: Int) = sleepThread(millis.toLong())
