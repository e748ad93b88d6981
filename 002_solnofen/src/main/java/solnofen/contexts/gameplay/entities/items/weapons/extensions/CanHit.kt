/*
 * Checks a weapon's to-hit modifier first, then a swappable hook.
 */
package solnofen.contexts.gameplay.entities.items.weapons.extensions

import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponType

var canWeaponTypeHit: (WeaponType, Int) -> Boolean = { _, _ -> false }

fun Weapon.canHit(plusNeededToHit: Int): Boolean {
	val type = weaponType

	// A modifier of 2 against 1 needed passes; 0 falls to the hook, which returns false by
	// default.
	if (type.toHitModifier >= plusNeededToHit) {
		return true
	}

	return canWeaponTypeHit(type, plusNeededToHit)
}
