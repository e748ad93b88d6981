package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getStandardModifier
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes

/**
 * Adjusts the `toHit` modifier for the current player before combat.
 * @param startingModifier REQUIRED. The starting modifier.
 * @param victim REQUIRED. The being being attacked.
 * @param weapon REQUIRED. The weapon being used for the attack.
 */
fun Player.adjustToHitModifier(startingModifier: Int, victim: Being, weapon: Weapon): Int {
	// The cast smart-casts `this` so SelvinorPlayer members resolve. It throws ClassCastException
	// if the receiver is not a SelvinorPlayer.
	val player = this as SelvinorPlayer

	var modifier = startingModifier

	// Magic items
	if (items.isItemOfTypeEquipped(SelvinorMagicItemTypes.blessedFigurine.itemType)) {
		// If both figurines are equipped, they cancel out.
		++modifier
	}

	if (items.isItemOfTypeEquipped(SelvinorMagicItemTypes.cursedFigurine.itemType)) {
		--modifier
	}

	// Strength bow
	if (weapon.isOfType(SelvinorWeaponTypes.strengthBow)) {
		modifier += getStandardModifier(attributeValues.strength)
	}

	// Monk: can add +1 per 3 levels for hand weapons.
	if (hasGainedLevel(PlayerLevels.monk) && weapon.isOfType(WeaponTypes.hand)) {
		// Integer division rounds down: level 8 gives +2, and levels below 3 give nothing.
		modifier += levelValues.level / 3
	}

	// Archer: can add +1 per 5 levels for bows.
	if (hasGainedLevel(PlayerLevels.archer) && weapon.type.isDescendedFromType(WeaponTypes.bow.itemType)) {
		// The descent check counts subtypes of bow as well as bow itself.
		modifier += levelValues.level / 5
	}

	// Cyborg: can add +1 per 4 intelligence for ranged weapons.
	if (hasGainedLevel(PlayerLevels.cyborg) && weapon.weaponType.isRanged) {
		// Intelligence 15 gives +3.
		modifier += attributeValues.intelligence / 4
	}

	// Paladin: can add +2 vs. Evil.
	if (hasGainedLevel(PlayerLevels.paladin) && victim.isEvil) {
		modifier += 2
	}

	return modifier
}
