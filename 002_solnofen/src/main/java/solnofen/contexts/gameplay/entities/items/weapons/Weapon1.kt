/*
 * Implements the base weapon as an Item1 built from the weapon type's item type, and looks up ammo
 * in an inventory by the weapon type's ammo type.
 */
package solnofen.contexts.gameplay.entities.items.weapons

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.Item1
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType
import solnofen.contexts.playeritemsmanagement.domain.model.Inventory

// Base weapon class
open class Weapon1(
	type: WeaponType,
	condition: ItemCondition,
) : Item1(type.itemType, condition), Weapon {
	override fun onHitVictim(victim: Being, wielder: Being, damage: Int) {
	}

	/**
	 * Null when no ammo type is set; otherwise the first inventory item of that type.
	 */
	override fun getAmmo(inventory: Inventory): Item? =
		weaponType.ammoType?.let {
			inventory.getFirstItemOfType(
				it as solnofen.contexts.playeritemsmanagement.domain.model.ItemType
			) as Item?
		}
}
