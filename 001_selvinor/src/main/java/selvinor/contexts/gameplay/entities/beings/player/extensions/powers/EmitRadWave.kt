/*
 * Trades most of the player's current hit points for a radiation wave centred on them and scaled
 * by experience level. Two checks run first, and either can abort the power with a message.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.areas.extensions.effects.performRadWaveEffect

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.util.math.randomInt

fun Player.emitRadWave() {
	
	// Uses integer division: with a maximum of 25 the threshold is 12, so 12 hit points pass and
	// 11 fail.
	if (this.hitPoints < this.maxHitPoints / 2) {
		this.onMessage("You don't have enough of your hit points left to do this.", MessageType.important)
		return
	}

	val diceroll = randomInt(1, 20)
	// A d20 roll above endurance fails, so endurance 14 succeeds on rolls of 1 to 14.
	if (diceroll > this.attributeValues.endurance) {
		this.onMessage("You failed your endurance check!")
		return
	}

	this.performPowerDischargeEffect()
	// The damage is current hit points minus one, so the cost grows with how healthy the player
	// is.
	this.takeDamage(Damage(this.hitPoints - 1, DamageForms.exertion))
	this.area.performRadWaveEffect(this.location, this.levelValues.level)
}
