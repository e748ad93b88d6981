package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item

/**
 * Tries to take off the equipped item and put it into the inventory; a cursed item won't come off
 * unless its curse is to be ignored.
 * @return whether the item was unequipped.
 */
fun Player.tryToUnequipItem(item: Item, informUser: Boolean, ignoreCurse: Boolean): Boolean {
    if (isParalyzed) return false

    if (item.type.isCursed && !ignoreCurse) {
        if (informUser) onMessage(Player.removeCursedItemMessage, MessageType.important)
        return false
    }

    items.playerItems.unequipItem(item)
    return true
}
