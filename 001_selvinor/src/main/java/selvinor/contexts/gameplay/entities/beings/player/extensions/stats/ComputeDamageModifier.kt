package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.util.math.randomInt

/**
 * Computes the damage modifier.
 */
fun Player.computeSelvinorDamageModifier(isForOffhand: Boolean): Int {
	val player = this as SelvinorPlayer

	var modifier = 0

	// `!!` throws if an offhand modifier is requested while no offhand weapon is held, so callers
	// must check first.
	val weapon = if (!isForOffhand) this.weapon else this.offhandWeapon!!

	// Strength bow: +(Strength - 15).
	if (weapon.isOfType(SelvinorWeaponTypes.strengthBow)) {
		// This can be negative: strength 12 gives -3.
		modifier += attributeValues.strength - 15
	}

	// Monk: can add +1 per 3 levels for hand weapons.
	if (hasGainedLevel(PlayerLevels.monk) && weapon.isOfType(WeaponTypes.hand)) {
		modifier += levelValues.level / 3
	}

	// Archer: can add +1 per 5 levels for bows.
	if (hasGainedLevel(PlayerLevels.archer) && weapon.type.isDescendedFromType(WeaponTypes.bow.itemType)) {
		modifier += levelValues.level / 5
	}

	// Cyborg: can add +1 per 4 intelligence for ranged weapons.
	if (hasGainedLevel(PlayerLevels.cyborg) && weapon.weaponType.isRanged) {
		modifier += attributeValues.intelligence / 4
	}

	// Werewolf: random bonus to hand attacks.
	if (hasGainedLevel(PlayerLevels.werewolf) && weapon.isOfType(WeaponTypes.hand)) {
		// The werewolf and minotaur bonuses are random, so two calls with the same state can
		// return different values.
		modifier += randomInt(0, 6)
	}

	// Minotaur: +1d4 to hand-to-hand.
	if (!weapon.weaponType.isRanged && hasGainedLevel(PlayerLevels.minotaur)) {
		modifier += randomInt(1, 4)
	}

	return modifier
}
