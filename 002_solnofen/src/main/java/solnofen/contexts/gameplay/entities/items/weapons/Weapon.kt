/*
 * Defines the weapon contract over Item, deriving weapon type and ammo need from the item's type;
 * attack hooks default to doing nothing.
 */
package solnofen.contexts.gameplay.entities.items.weapons

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.playeritemsmanagement.domain.model.Inventory

interface Weapon : Item {
	/**
	 * Throws if the item's type has no weapon type.
	 */
	val weaponType: WeaponType
		get() = type.weaponType!!

	/**
	 * Reads the nullable value directly, so it returns false instead of throwing.
	 */
	fun isOfType(weaponType: WeaponType): Boolean = weaponType == type.weaponType

	val requiresAmmo: Boolean get() = weaponType.ammoType != null

	// Get ammo from the inventory
	fun getAmmo(inventory: Inventory): Item?

	fun onMadeAttack() {}

	fun onHitVictim(victim: Being, wielder: Being, damage: Int) {}

	companion object {
		val hand = Weapon1(WeaponTypes.hand, ItemCondition.EXCELLENT)
	}
}
