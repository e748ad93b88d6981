package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import kotlin.math.max
import kotlin.math.roundToInt
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeModifierProvider

var adjustGameSpecificPlayerMaxMovementPoints: (Player, Float) -> Float =
	fun(player, points) = points

/**
 * Get the maximum number of movement points available each round. Reasons
 * why players might have a lower number of movement points available:
 *
 * - Low attributes (strength, agility).
 * - Lots of equipment.  Encumbrance reduces the movement points for the
 *   round.
 */
fun Player.getMaxMovementPoints(): Int {
	var points = 5.0f + with(PlayerAttributeModifierProvider) {
			maxMovementPointsModifierForStrength(attributeValues.strength) +
				maxMovementPointsModifierForAgility(attributeValues.agility)
		}
	// Clamped before encumbrance is applied, so weak attributes alone cannot leave zero or
	// negative points.
	points = max(points, 1.0f)
	// Scales by the unused share of capacity, e.g. 6 points at 30 of 60 encumbrance gives 3.0; the
	// final max restores at least 1.
	points *= 1.0f - (items.encumbrance.toFloat() / items.maxEncumbrance.toFloat())
	points = adjustGameSpecificPlayerMaxMovementPoints(this, points)
	return max(1, points.roundToInt())
}
