/*
 * Activates super vision. The player gets the discharge effect and pays 5 exertion damage, hears
 * the super vision sound at their own location, and then the listeners are notified.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.sounds.SelvinorSounds

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerListener

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onSoundHeard
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms

fun Player.employSuperVision() {

	this.performPowerDischargeEffect()
	this.takeDamage(Damage(5, DamageForms.exertion))
	this.onSoundHeard(SelvinorSounds.superVision, this.location)
	// Each listener reached here must be a SelvinorPlayerListener, because the unchecked cast
	// throws otherwise.
	this.reportToListeners {
		(it as SelvinorPlayerListener).onSuperVisionEmployed()
	}
}
