/*
 * Moves a character's items between an inventory, the equipped slots and saved hand setups.
 * Equipping, unequipping and switching setups return any displaced item to the inventory and take
 * the newly equipped one out of it. A cursed item in a slot blocks its removal. Weapon size rules
 * decide which hand a second one-handed weapon may go to. Failures reach listeners or the caller's
 * rejection callback.
 */
package solnofen.contexts.playeritemsmanagement.domain.model

import solnofen.contexts.playeritemsmanagement.domain.listeners.PlayerItemsListener
import solnofen.events.ReporterMixin
import solnofen.util.math.randomInt
import java.io.Serializable

internal class PlayerItems1(
	createGroupableItem: (type: ItemType, quantity: Int) -> Item,
	getItemType: (id: String) -> ItemType,
	private val canItemBeUsed: (Item) -> Boolean
) : PlayerItems, ReporterMixin<PlayerItemsListener>, Serializable {

	/**
	 * The inventory receives the item factory and type lookup, and this class keeps only
	 * canItemBeUsed for itself.
	 */
	override val inventory = Inventory1(createGroupableItem, getItemType)

	override val equippedItems = EquippedItems()

	override val handsConfigs = HandsConfigs()

	override var listeners = HashSet<PlayerItemsListener>()

	override fun usePreviousHandsConfig() {
		// A negative index means no earlier setup is recorded, so nothing happens.
		val previous = handsConfigs.previousConfigUsedIndex
		if (previous >= 0) {
			tryToUseHandsConfig(previous)
		}
	}

	override fun setHandsConfig(index: Int) {
		// Saves what the two hands hold right now as setup index, so tryToUseHandsConfig can
		// restore it later.
		val leftItem  = equippedItems.itemAt(EquipLocation.LEFT_HAND)
		val rightItem = equippedItems.itemAt(EquipLocation.RIGHT_HAND)
		handsConfigs.setConfig(index, leftItem, rightItem)
	}

	override fun tryToUseHandsConfig(index: Int): Boolean {
		val config = handsConfigs.immutableConfigs[index]
		val leftItem  = config.leftItem
		val rightItem = config.rightItem
		val currentLeftItem  = equippedItems.itemAt(EquipLocation.LEFT_HAND)
		val currentRightItem = equippedItems.itemAt(EquipLocation.RIGHT_HAND)
		// A cursed item in either hand blocks the whole switch before anything moves, and
		// listeners are told.
		if (currentLeftItem?.type?.isCursed == true || currentRightItem?.type?.isCursed == true) {
			reportToListeners { it.onCursedItemCouldNotBeRemoved() }
			return false
		}
		// Both items of the setup must pass canItemBeUsed, and this failure is silent, unlike the
		// curse case.
		if ( (leftItem  != null && ! canItemBeUsed(leftItem))
		  || (rightItem != null && ! canItemBeUsed(rightItem))
		) return false
		val inventory = this.inventory
		if (currentLeftItem  != null) inventory.addItem(currentLeftItem)
		// A two-handed item sits in both hands as the same object, so the identity check keeps it
		// from being added to the inventory twice.
		if (currentRightItem != null && currentRightItem !== currentLeftItem) inventory.addItem(currentRightItem)
		// Setup items are taken out of the inventory. If one is not there, the false result is
		// ignored and the item is still equipped.
		if (leftItem  != null) inventory.tryToRemoveItem(leftItem)
		if (rightItem != null) inventory.tryToRemoveItem(rightItem)
		// Equipping null clears a hand, so an empty side of the setup empties that hand.
		equippedItems.equip(leftItem, EquipLocation.LEFT_HAND)
		equippedItems.equip(rightItem, EquipLocation.RIGHT_HAND)
		handsConfigs.onConfigUsed(index)
		return true
	}

	override fun unequipItem(item: Item) {
		// Items not found in any slot are left alone. A two-handed item is cleared from both hands
		// before it goes back to the inventory.
		val location = equippedItems.findLocationOf(item)
		if (location != null) {
			equippedItems.equip(null, location)
			if (item.type.takesTwoHands) {
				equippedItems.equip(null, EquipLocation.RIGHT_HAND)
				equippedItems.equip(null, EquipLocation.LEFT_HAND)
			}
			inventory.addItem(item)
		}
	}

	/**
	 * Drawing 1 picks from the equipped items, and any other result picks from the inventory.
	 */
	override val randomItem: Item? get() = when (randomInt(1, 2)) {
		1 -> equippedItems.randomItem
		else -> inventory.randomItem
	}

	override fun tryToEquipItem(
		item: Item,
		isAWeapon: (Item) -> Boolean,
		secondWeaponSizeLimit: Float,
		informUserAboutRejection: (String) -> Unit,
		removeCursedItemMessage: String
	): Boolean {
		// An item whose type has no equip location is never equipped and gives false.
		val equipLocation = item.type.equipLocation
		if (equipLocation != null) {
			var location = equipLocation
			if (
				// If right hand was chosen, but the item can only be equipped in one hand,
				// and there is already an item equipped in the right hand, but not in the left
				location === EquipLocation.RIGHT_HAND
			 && ! item.type.takesTwoHands
			 && equippedItems.itemAt(EquipLocation.RIGHT_HAND) != null
			 && equippedItems.itemAt(EquipLocation.LEFT_HAND) == null
			) {
				location = EquipLocation.LEFT_HAND
			}
			if (
				// If the right ring was chosen,
				// and there is already a ring equipped in the right ring location,
				// but not the left
				location === EquipLocation.RIGHT_RING
			 && equippedItems.itemAt(EquipLocation.RIGHT_RING) != null
			 && equippedItems.itemAt(EquipLocation.LEFT_RING) == null
			) {
				location = EquipLocation.LEFT_RING
			}
			val leftItem  = equippedItems.itemAt(EquipLocation.LEFT_HAND)
			val rightItem = equippedItems.itemAt(EquipLocation.RIGHT_HAND)
			if (item.type.takesTwoHands) {
				// A two-handed item displaces whatever is in either hand, so both hands must be
				// free of curses.
				if (leftItem != null && equippedItems.itemAt(EquipLocation.LEFT_HAND)!!.type.isCursed) {
					informUserAboutRejection(removeCursedItemMessage)
					return false
				}
				else if (rightItem != null && equippedItems.itemAt(EquipLocation.RIGHT_HAND)!!.type.isCursed) {
					informUserAboutRejection(removeCursedItemMessage)
					return false
				}
			}
			val leftWeapon  = if (leftItem  != null && isAWeapon(leftItem))  leftItem  else null
			val rightWeapon = if (rightItem != null && isAWeapon(rightItem)) rightItem else null
			// Only a large one-handed weapon triggers the pairing rule. With a limit of 2.0 and a
			// new weapon of encumbrance 4, a one-handed right weapon of 3 is too big to stay
			// beside it, so the new weapon goes to the right hand and replaces it. Right 1 with
			// left 3 sends it to the left instead.
			if (isAWeapon(item) && ! item.type.takesTwoHands && item.type.encumbrance > secondWeaponSizeLimit) {
				val isLeftWeaponSmallEnough  = if (leftWeapon  != null) leftWeapon.type.encumbrance  <= secondWeaponSizeLimit else false
				val isRightWeaponSmallEnough = if (rightWeapon != null) rightWeapon.type.encumbrance <= secondWeaponSizeLimit else false
				// Held two-handed weapons are left out of the check, since equipping into either
				// hand clears them anyway.
				val isLeftWeaponUsed  = leftWeapon?.type?.takesTwoHands  ?: false
				val isRightWeaponUsed = rightWeapon?.type?.takesTwoHands ?: false
				if (
					leftWeapon != null && ! isLeftWeaponUsed && ! isLeftWeaponSmallEnough ||
					rightWeapon != null && ! isRightWeaponUsed && ! isRightWeaponSmallEnough
				) {
					// The right hand is chosen when both held weapons are too big.
					if (rightWeapon != null && ! isRightWeaponUsed && ! isRightWeaponSmallEnough)
						location = EquipLocation.RIGHT_HAND
					else if (leftWeapon != null && ! isLeftWeaponUsed && ! isLeftWeaponSmallEnough)
						location = EquipLocation.LEFT_HAND
					else {
						informUserAboutRejection("When equipping two weapons, one of them must be a dagger or other small weapon.")
						return false
					}
				}
			}
			val currentItem = equippedItems.itemAt(location)
			// A cursed item in the chosen slot blocks equipping. Otherwise it goes back to the
			// inventory, and a two-handed one is first cleared from both hands.
			if (currentItem != null) {
				if (currentItem.type.isCursed) {
					informUserAboutRejection(removeCursedItemMessage)
					return false
				}
				if (currentItem.type.takesTwoHands) {
					equippedItems.equip(null, EquipLocation.RIGHT_HAND)
					equippedItems.equip(null, EquipLocation.LEFT_HAND)
				}
				inventory.addItem(currentItem)
			}
			inventory.tryToRemoveItem(item)
			equippedItems.equip(item, location)
			if (item.type.takesTwoHands) {
				// A two-handed item is also placed in the left hand. Any other item that held that
				// hand goes back to the inventory, skipping currentItem, which was already
				// returned.
				val offhandItem = equippedItems.itemAt(EquipLocation.LEFT_HAND)
				if (offhandItem != null && offhandItem !== currentItem) {
					inventory.addItem(offhandItem)
				}
				equippedItems.equip(item, EquipLocation.LEFT_HAND)
			}
			return true
		}
		return false
	}

}
