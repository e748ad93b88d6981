/*
 * Builds weapons through a swappable hook, falling back to the base class.
 */
package solnofen.contexts.gameplay.entities.items.weapons

import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

/**
 * Returns null by default, so every weapon is a Weapon1 until reassigned.
 */
var createGameSpecificWeapon: (WeaponType, ItemCondition) -> Weapon? = { _, _ -> null }

// Factory function to create appropriate weapon type
fun createWeapon(
	type: WeaponType,
	condition: ItemCondition,
): Weapon {
	return createGameSpecificWeapon(type, condition) ?: Weapon1(type, condition)
}
