/*
 * Callback raised when a cursed item could not be removed; by default it does nothing.
 */
package solnofen.contexts.playeritemsmanagement.domain.listeners

import java.io.Serializable

interface PlayerItemsListener : Serializable {
    fun onCursedItemCouldNotBeRemoved() {}
}
