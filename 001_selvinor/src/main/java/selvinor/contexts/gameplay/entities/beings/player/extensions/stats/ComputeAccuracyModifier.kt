/*
 * Adds accuracy bonuses from the cyborg and archer levels to zero and returns the sum.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes

/**
 * Computes the accuracy modifier.
 */
fun Player.computeAccuracyModifier(): Int {
	// The cast lets `hasGainedLevel` resolve on the receiver, and it throws ClassCastException for
	// a non-Selvinor player.
	val player = this as SelvinorPlayer

	var modifier = 0

	// Cyborg: can add +1 per 4 intelligence.
	if (hasGainedLevel(PlayerLevels.cyborg)) {
		// Integer division, so intelligence 11 gives +2, and this applies whatever weapon is held.
		modifier += attributeValues.intelligence / 4
	}

	// Archer: can add +1 per 5 levels for bows.
	if (hasGainedLevel(PlayerLevels.archer) && weapon.type.isDescendedFromType(WeaponTypes.bow.itemType)) {
		// Level 14 gives 14 / 5 = +2.
		modifier += levelValues.level / 5
	}

	return modifier
}
