/*
 * Gives the drinking player one attribute change, raised or lowered depending on an outcome fixed
 * when the fountain is created. It works only once; later drinks just report that nothing happens.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.decrementBaseAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.incrementBaseAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomBoolean

/**
 * A beneficial or detrimental fountain.
 */

class Fountain : Terrain1() {
	
	private var used = false
	
	/**
	 * Chosen once at creation, and decides whether the single drink raises or lowers an attribute.
	 */
	private var beneficial = randomBoolean
	
	//--------------------------------------------------------------------------
	
	fun onPlayerDrinks(
		player: Player,
		
	) {
		
		if (this.used) {
			player.onMessage("Nothing happens.")
			return
		}
		
		// Marked used before the effect is applied, so only the first drink changes an attribute.
		this.used = true
		this.performPowerDischargeEffect()
		if (this.beneficial) player.incrementBaseAttribute(PlayerAttribute.randomAttribute)
		else player.decrementBaseAttribute(PlayerAttribute.randomAttribute)
	}
}
