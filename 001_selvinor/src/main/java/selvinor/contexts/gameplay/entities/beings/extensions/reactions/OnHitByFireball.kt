/*
 * Resolves a fireball hit on a being. Damage is rolled from the strength, a normal avoid halves
 * it, and a super-avoid cancels it entirely.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.reactions

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.util.math.randomBellCurveInt

fun Being.onHitByFireball(strength: Int)
{
	var damage = randomBellCurveInt(1, 6, strength)

	val result = avoid(strength / 2)
	if (result.avoided) {
		damage /= 2
	}
	if (!result.superAvoided) {
		// the damage is split evenly between explosion and fire
		takeDamage(Damage(damage / 2, DamageForms.explosion))
		// Integer division drops the remainder, so an odd roll such as 7 deals 3 plus 3, a total
		// of 6.
		takeDamage(Damage(damage / 2, DamageForms.fire))
	}
}
