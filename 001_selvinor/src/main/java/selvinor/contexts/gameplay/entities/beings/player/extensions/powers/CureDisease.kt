/*
 * Cures the player's disease: the power discharge effect plays first, then the player receives the
 * cure through its health handling.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onCureDiseaseReceived

fun Player.cureDisease() {

	this.performPowerDischargeEffect()
	this.onCureDiseaseReceived()
}
