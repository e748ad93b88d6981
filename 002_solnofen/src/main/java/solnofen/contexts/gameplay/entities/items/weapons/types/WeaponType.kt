/*
 * Describes a weapon type's stats: damage range and modifiers, ranged reach, ammo, number of
 * attacks, and the forms of attack and damage.
 */
package solnofen.contexts.gameplay.entities.items.weapons.types

import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.damage.DamageForm
import solnofen.contexts.gameplay.entities.items.types.ItemSubType
import solnofen.contexts.gameplay.entities.items.types.ItemType

interface WeaponType : ItemSubType {
	val itemType: ItemType
	val weaponSubType: ItemSubType?  // Sub-type of weapon, if any.
	val minDamage: Int
	val maxDamage: Int
	val toHitModifier: Int
	val damageModifier: Int
	val isRanged: Boolean
	val maxRange: TileDistance
	/**
	 * Null means no ammo is needed, so getAmmo returns null without searching.
	 */
	val ammoType: ItemType?
	val isEdged: Boolean
	val numAttacks: Int
	val attackType: AttackType
	val damageForm: DamageForm
}
