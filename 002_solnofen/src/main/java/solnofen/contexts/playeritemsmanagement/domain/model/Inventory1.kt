/*
 * Keeps an ordered list of items and tells registered listeners when one is added or removed.
 * Groupable items stack, so each groupable type holds at most one entry and new copies only raise
 * its quantity. Gold is looked up by the type id "gold" and is either created as a new stack or
 * added onto the existing one.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import solnofen.contexts.playeritemsmanagement.domain.listeners.InventoryListener
import solnofen.util.list.randomElement
import java.io.Serializable

internal class Inventory1(
	private val createGroupableItem: (type: ItemType, quantity: Int) -> Item,
	private val getItemType: (id: String) -> ItemType
): Inventory, Serializable {

	private val mutableItems = ArrayList<Item>()
	override val items: List<Item> = mutableItems

	override var listeners = HashSet<InventoryListener>()

	override val randomItem: Item? get() = items.randomElement()

	override fun getFirstItemOfType(type: ItemType) = mutableItems.firstOrNull { it.type == type }

	override fun addItem(item: Item) {
		if (item.type.isGroupable) {
			val sameType = getFirstItemOfType(item.type)
			if (sameType != null) {
				// Merging changes only the quantity, so no onItemAdded is reported. For example,
				// adding quantity 5 onto a stack of 10 leaves one entry of quantity 15.
				sameType.quantity += item.quantity
				return
			}
		}
		mutableItems.add(item)
		reportToListeners { it.onItemAdded(item) }
	}

	override fun tryToRemoveItem(item: Item): Boolean {
		if (mutableItems.remove(item)) {
			reportToListeners { it.onItemRemoved(item) }
			return true
		}
		return false
	}

	override fun addGold(amount: Int) {
		val type = getItemType("gold")
		var gold = getFirstItemOfType(type)
		if (gold == null) {
			gold = createGroupableItem(type, amount)
			// A new gold stack goes through addItem so listeners hear of it, while topping up
			// existing gold only raises its quantity.
			addItem(gold)
		}
		else gold.quantity += amount
	}

}
