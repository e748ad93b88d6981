package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Should be called when computing maximum movement points.
 * @param startingPoints REQUIRED. The points to adjust.
 * @return The adjusted points.
 */
fun Player.adjustMaxMovementPoints(startingPoints: Float): Float {
	// The cast smart-casts `this` to SelvinorPlayer for the rest of the function, which is what
	// lets `hasGainedLevel` and `selvinorStatuses` resolve. A receiver of any other type throws
	// ClassCastException.
	val player = this as SelvinorPlayer

	var points = startingPoints

	// Apply modifiers.
	if (hasGainedLevel(PlayerLevels.barbarian)) {
		// Every modifier multiplies, so their order does not change the result. Float keeps
		// fractions: 10 becomes 15 (barbarian), then 30 (quickened), 45 (boots), and 22.5
		// (lethargy).
		points = points * 3 / 2
	}

	if (selvinorStatuses.isQuickened) {
		points *= 2
	}

	// Check for items affecting movement.
	if (items.isItemOfTypeEquipped(SelvinorMagicItemTypes.bootsOfQuickness.itemType)) {
		points = points * 3 / 2
	}

	if (items.isItemOfTypeEquipped(SelvinorMagicItemTypes.bootsOfLethargy.itemType)) {
		points /= 2
	}

	return points
}
