package solnofen.events

import java.util.HashSet

/**
 * A class that must report events to listeners.
 */
interface ReporterMixin<L> {
    /**
     * A set, so adding one listener twice registers it once, and call order is unspecified.
     */
    var listeners: HashSet<L>

    /**
     * Adds a listener to this object.
     */
    fun addListener(listener: L) {
        listeners.add(listener)
    }

    /**
     * Removes the listener from this object.
     */
    fun removeListener(listener: L) {
        listeners.remove(listener)
    }

    /**
     * Calls the lambda on all observers.
     */
    fun reportToListeners(
        report: (listener: L) -> Unit
    ) = listeners.forEach(report)
}
