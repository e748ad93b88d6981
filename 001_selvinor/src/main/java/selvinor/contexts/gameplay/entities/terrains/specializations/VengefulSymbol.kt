/*
 * A terrain that hurts evil monsters arriving on it with holy-power damage, weakening after each
 * hit until it removes itself. Other beings pass without effect.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomInt

class VengefulSymbol : Terrain1() {

    var strength = 0

    override fun onBeingArrival(being: Being): Boolean {
        if (being is Monster && being.isEvil) {
            // Damage falls between strength and twice strength, then strength halves with integer
            // division. For example, strength 10 deals 10–20 damage, then drops to 5, 2, 1 and 0,
            // so the symbol disappears after the fourth hit; a starting strength of 0 deals 0
            // damage and is removed at once.
            val damage = randomInt(strength, strength * 2)
            being.takeDamage(Damage(damage, DamageForms.holyPower))
            strength /= 2
            if (strength == 0) {
                area.removeEntity(this)
            }
            return true
        }
        return false
    }
}
