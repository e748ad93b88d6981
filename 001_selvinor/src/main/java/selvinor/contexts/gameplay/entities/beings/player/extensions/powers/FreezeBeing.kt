/*
 * Paralyzes the first being at a point. After the discharge effect, it stops if there is no being
 * there or the being is already paralyzed. Otherwise the being tries to avoid at the player's
 * magic user casting level, and is paralyzed if that fails.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import kotlin.math.max

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.magicUserCastingLevel

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeParalyzed

fun SelvinorPlayer.freezeBeing(at: PixelPoint) {

	this.performPowerDischargeEffect()

	// Returns early when nothing is found at the point.
	val being = getFirstEntityAt(at, this.area.beings) as Being? ?: return

	if (being.isParalyzed) {
		return
	}

	val strength = this.magicUserCastingLevel
	val avoidanceResult = being.avoid(strength)
	if (avoidanceResult.avoided) {
		return
	}

	// The amount is twice the casting level, with a floor of 1: level 3 gives 6, and level 0 gives
	// 1.
	being.becomeParalyzed(max(strength * 2, 1))
}
