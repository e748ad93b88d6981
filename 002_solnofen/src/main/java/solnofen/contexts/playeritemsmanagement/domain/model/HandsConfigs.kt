/*
 * Keeps handsConfigsCount left/right item pairs, reports each change to listeners by index, and
 * tracks which configs were used most recently. setConfig and removeItemFromAll change the shared
 * HandsConfig objects in place, so immutableConfigs sees those edits. onConfigUsed only shifts the
 * usage history and notifies no one.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import java.io.Serializable

import solnofen.contexts.playeritemsmanagement.domain.listeners.HandsConfigsListener
import solnofen.events.ReporterMixin

class HandsConfigs : Serializable, ReporterMixin<HandsConfigsListener> {
    private val configs = Array(handsConfigsCount) { HandsConfig() }
    val immutableConfigs = configs.toList()
    override var listeners = HashSet<HandsConfigsListener>()
    /**
     * Starts at -1 before any use; on a fresh instance, onConfigUsed(2) sets it to 0 and sets
     * lastConfigUsedIndex to 2.
     */
    var previousConfigUsedIndex = -1
        private set
    private var lastConfigUsedIndex = 0

    fun setConfig(index: Int, leftItem: Item?, rightItem: Item?) {
        configs[index].apply {
            this.leftItem = leftItem
            this.rightItem = rightItem
            reportToListeners { it.onConfigChanged(index) }
        }
    }

    fun removeItemFromAll(item: Item) {
        configs.forEachIndexed { index, config ->
            var removed = false
            // Identity match; if both hands hold the item, that config still gets just one
            // notification.
            if (config.leftItem === item) {
                config.leftItem = null
                removed = true
            }
            if (config.rightItem === item) {
                config.rightItem = null
                removed = true
            }
            if (removed) reportToListeners { it.onConfigChanged(index) }
        }
    }

    fun onConfigUsed(index: Int) {
        previousConfigUsedIndex = lastConfigUsedIndex
        lastConfigUsedIndex = index
    }
}
