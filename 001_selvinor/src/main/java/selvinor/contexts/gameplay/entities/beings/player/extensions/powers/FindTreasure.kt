/*
 * Reports the direction of the nearest item to the player after the discharge effect, or says that
 * none is near.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getNearestItem
import solnofen.contexts.gameplay.areas.extensions.geometry.getDirectionString
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.findTreasure() {

	this.performPowerDischargeEffect()
	// The search is bounded by the value 100 around the player's location; finding nothing yields
	// null and the fallback message.
	val itemEntity = this.area.getNearestItem(this.location, 100)
	if (itemEntity != null) {
		val direction = getDirectionString(this.location, itemEntity.location)
		this.onMessage("The nearest treasure is to the $direction.")
	} else {
		this.onMessage("You sense no valuable items around here!")
	}
}
