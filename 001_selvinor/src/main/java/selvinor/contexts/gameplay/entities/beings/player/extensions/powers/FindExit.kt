/*
 * Points the player toward the area's down exit. After the discharge effect, it looks up terrain
 * of that type and reports the direction to it, or says that no exit is sensed.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.extensions.geometry.getDirectionString
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.findExit() {

	this.performPowerDischargeEffect()

	// The lookup yields either a terrain or null, and null leads to the fallback message.
	val exit = this.area.getTerrainOfType(SelvinorTerrainTypes.downExit)
	if (exit != null) {
		// The direction is measured from the player's location to the exit's location.
		val direction = getDirectionString(this.location, exit.location)
		this.onMessage("The exit is to the $direction.")
	} else {
		this.onMessage("You don't sense an exit!")
	}
}
