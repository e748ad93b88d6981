package solnofen.contexts.playeritemsmanagement.domain.model

interface PlayerItems {

	val inventory: Inventory
	val equippedItems: EquippedItems
	val handsConfigs: HandsConfigs

	val randomItem: Item?

	/**
	 * Try to equip an Item. Return true if successful.
	 * @param secondWeaponSizeLimit is the maximum encumbrance of a weapon that may be equipped alongside another one-handed weapon
	 * @param informUserAboutRejection is called with a message explaining why the item could not be equipped
	 */
	fun tryToEquipItem(
		item: Item,
		isAWeapon: (Item) -> Boolean,
		secondWeaponSizeLimit: Float,
		informUserAboutRejection: (String) -> Unit,
		removeCursedItemMessage: String
	): Boolean

	/**
	 * Returns the item to inventory, clearing both hands if it is two-handed.
	 */
	fun unequipItem(item: Item)
	fun setHandsConfig(index: Int)
	fun usePreviousHandsConfig()
	/**
	 * Returns false and changes nothing if a cursed hand item blocks the swap or a configured item
	 * cannot be used.
	 */
	fun tryToUseHandsConfig(index: Int): Boolean

}
