/*
 * Raises the experience level of the first player who arrives, unless the trainer was rolled to
 * malfunction at creation. In that case it explodes on the player's arrival and removes itself.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomInt

/**
 * Has a random chance of raising your experience level.
 */

class HolographicTrainer : Terrain1() {
	
	//---Private Values-----------------------------------------------------
	
	private val willMalfunction = randomInt(1, 3) > 1
	/**
	 * Set only on success, because the malfunction branch removes the trainer instead.
	 */
	private var functioned = false
	
	//---Public Functions---------------------------------------------------
	
	override fun onBeingArrival(
		being: Being,
	):
	
	Boolean {
		
		if (being !is Player) return false
		
		if (this.functioned) {
			
			being.onMessage("This holographic trainer is burnt out.")

			return false
		}

		// willMalfunction is true for two of the three rolls (2 or 3), so most trainers explode
		// rather than teach.
		if (this.willMalfunction) {
			
			being.onMessage("This holographic trainer overloads!")
			val area = this.area
			// Sets off a fireball at the trainer's own spot, with null as the first argument and a
			// value of 12. The trainer is removed right after.
			area.performFireballEffect(null, this.location, 12)
			area.removeEntity(this)
		} else {
			
			being.onMessage(
				"This holographic trainer teaches you the next evolution in your path!",
				MessageType.important
			)
			being.levelValues.gainExperienceLevel()
			this.functioned = true
		}
		
		return true
	}
}
