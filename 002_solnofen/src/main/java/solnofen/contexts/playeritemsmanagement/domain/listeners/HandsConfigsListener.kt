/*
 * Callback told which hands configuration index changed; by default it does nothing.
 */
package solnofen.contexts.playeritemsmanagement.domain.listeners

import java.io.Serializable

interface HandsConfigsListener : Serializable {
    fun onConfigChanged(index: Int) {}
}
