/*
 * Increments the base intelligence of the first player who arrives and shows a power discharge
 * effect. Later player arrivals get a message and no bonus, and non-players are ignored.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.incrementBaseAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.terrains.Terrain1

/**
 * Raises the intelligence of the first player to visit it.
 */

class Library : Terrain1() {
	
	private var visited = false
	
	override fun onBeingArrival(
		being: Being,
	):
	Boolean {
		
		// Non-players return false and leave the library unused.
		if (being !is Player) return false
		if (this.visited) {
			
			being.onMessage("There's a lot of valuable knowledge in these books, but who has time to read them?",
				MessageType.important)
			return false
		} else {
			
			this.performPowerDischargeEffect()
			
			// Set before the bonus, so each library grants its reward only once.
			this.visited = true
			being.onMessage("This library imparts the knowledge it contains directly into your mind!",
				MessageType.important)
			being.incrementBaseAttribute(PlayerAttributes.intelligence)
		}
		// Reached with true only on the first player visit; repeat visits return false above.
		return true
	}
}
