/*
 * Fires a lightning bolt from the player. After the discharge effect, the aim point is shifted if
 * the player is confused, and the area draws the bolt at the clerical casting level.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.areas.extensions.effects.performLightningBoltEffect
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.clericalCastingLevel

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion

fun SelvinorPlayer.emitLightning(location: PixelPoint) {

	this.performPowerDischargeEffect()
	val targetLocation =
		if (this.isConfused) this.area.modifyLocationDueToConfusion(location, this.location) else  location
	// The bolt starts at the player's own location, so confusion moves only its end point.
	this.area.performLightningBoltEffect(this.location, targetLocation, this.clericalCastingLevel, false)
}
