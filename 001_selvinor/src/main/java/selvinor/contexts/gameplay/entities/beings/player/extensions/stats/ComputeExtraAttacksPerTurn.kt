package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes

/**
 * Computes the number of extra attacks per turn.
 * @param weapon REQUIRED. The weapon being used for the attack.
 * @return The number of extra attacks.
 */
fun Player.computeExtraAttacksPerTurn(weapon: Weapon): Int {
	val player = this as SelvinorPlayer

	var attacks = 0

	// Fighter: 1 extra hand-to-hand attack per round.
	if (hasGainedLevel(PlayerLevels.fighter) && !weapon.weaponType.isRanged) {
		++attacks
	}

	// Monk: 1 extra hand-to-hand attack per round.
	if (hasGainedLevel(PlayerLevels.monk) && weapon.isOfType(WeaponTypes.hand)) {
		++attacks
	}

	// Archer: 1 extra attack per round.
	if (hasGainedLevel(PlayerLevels.archer) && (
		weapon.type.isDescendedFromType(WeaponTypes.bow.itemType) ||
		weapon.type.isDescendedFromType(WeaponTypes.crossbow.itemType)
	)) {
		++attacks
	}

	// Helm of combat mastery: 1 extra attack per round.
	if (items.isItemOfTypeEquipped(SelvinorMagicItemTypes.helmOfCombatMastery.itemType) && !weapon.weaponType.isRanged) {
		++attacks
	}

	// Quickened: Double rate of attack.
	if (selvinorStatuses.isQuickened) attacks *= 2

	// Doubling happens after every bonus is added, so it doubles all of them. With no extra
	// attacks, quickened adds nothing, since 0 doubled is 0.
	return attacks
}
