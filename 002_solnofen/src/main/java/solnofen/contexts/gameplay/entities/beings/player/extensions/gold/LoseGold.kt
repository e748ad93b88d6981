package solnofen.contexts.gameplay.entities.beings.player.extensions.gold

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.ItemLostReason
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onItemLost
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes

/**
 * Chops off some gold from the player's inventory.
 * @param quantity How much gold to take.
 * @return Whether we succeeded.
 */
fun Player.loseGold(quantity: Int, reason: ItemLostReason): Boolean {
	// Only the first gold stack is reduced, even if the player holds more.
	val gold = items.inventory.getFirstItemOfType(GroupableItemTypes.gold) as Item?
	if (gold != null) {
		gold.quantity -= quantity
		onItemLost(gold, quantity, reason)
		return true
	}
	
	// False only when no gold stack is held; the amount is never compared with the stack size.
	return false
}
