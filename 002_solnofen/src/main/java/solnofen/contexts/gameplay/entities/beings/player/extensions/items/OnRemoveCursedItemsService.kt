package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

/**
 * The seller lifts the curses of the player's equipped items, which are destroyed with them.
 * @return whether the service was given.
 */
fun Player.onRemoveCursedItemsService(seller: Entity): Boolean {
    val cursedItems = items.compressEquippedItems().filter { it.type.isCursed }
    if (cursedItems.isEmpty()) {
        onMessage("You have no cursed items equipped!", MessageType.error)
        return false
    }

    performPowerDischargeEffect(seller)
    for (item in cursedItems) {
        tryToUnequipItem(item, false, true)
        item.destroy()
    }
    return true
}
