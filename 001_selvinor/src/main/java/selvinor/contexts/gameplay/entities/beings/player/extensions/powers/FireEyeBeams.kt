/*
 * Fires eye beams at a point. Confusion may move the target, then a d20 roll plus half the
 * distance in tiles is checked against agility. The area shows the beams as a hit or a miss, and
 * afterwards the player pays 2 exertion damage.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.areas.extensions.effects.performEyeBeamsEffect

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.util.math.randomInt

fun Player.fireEyeBeams(at: PixelPoint) {

	this.performPowerDischargeEffect()

	val from = this.location
	val target = if (this.isConfused) this.area.modifyLocationDueToConfusion(at, from) else at 
	val distance = TileDistance(getDistance(from, target))

	// Farther targets are harder to hit. At 6 tiles the roll gets +3, so with agility 12 a raw
	// roll of 1 to 9 hits.
	val successValue = randomInt(1, 20) + distance.distance / 2
	val didHit = successValue <= this.attributeValues.agility
	this.area.performEyeBeamsEffect(from, target, didHit)

	// The damage is applied after the effect, so the beams are shown whatever this cost then does
	// to the player.
	this.takeDamage(Damage(2, DamageForms.exertion))
}
