package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackType
import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.items.types.ItemType

/**
 * Returns the modifier to add to an item's defense when taking damage.
 * @param itemType REQUIRED. The item type to use.
 * @param attackType REQUIRED. The type of attack.
 * @return An item defense modifier, if this can be calculated, or `null` if not.
 */
fun computeItemDefenseModifierVsAttack(itemType: ItemType, attackType: AttackType): Int? {
	val itemSubType = itemType.subType

	// Branch order matters. A SelvinorItemType subtype always uses its own table, whatever the
	// penetration. Only plain item types fall through to the normal-penetration and metal checks.
	return when (attackType) {
		is SelvinorAttackType -> {
			when {
				// Indexed by penetration rank, so the table needs an entry for every rank in use,
				// or the lookup throws.
				itemSubType is SelvinorItemType -> itemSubType.defenseModifiers[attackType.penetrationType.rank]

				attackType.penetrationType == PenetrationTypes.normal -> itemType.defenseModifier

				// Items that are neither armor nor shields, or aren't metal, give nothing.
				(!itemType.isArmor && !itemType.isShield) || !itemType.isMetal -> 0

				// Metallic armor and shields give 1 plus their enchantment value.
				else -> (1 + itemType.plus)
			}
		}

		// Other attack types can't be calculated here.
		else -> {
			null
		}
	}
}
