/*
 * Takes one ration from the first ration stack in the inventory and reports it as lost with a
 * quantity of 1. It returns false when the player has no rations.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes

fun Player.loseRation(reason: ItemLostReason): Boolean {
    val rations = this.items
        .getFirstInventoryItemOfType(GroupableItemTypes.ration)
    if (rations != null) {
        rations.quantity = rations.quantity - 1

        this.onItemLost(rations, 1, reason)
        return true
    }

    return false
}
