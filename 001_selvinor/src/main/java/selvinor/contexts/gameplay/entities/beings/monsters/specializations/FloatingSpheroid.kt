/*
 * Makes the floating spheroid a one-hit-point monster that explodes in a fireball of strength 6
 * where it dies.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.damage.Damage

class FloatingSpheroid : Monster1() {
    init {
        maxHitPoints = 1
    }

    override fun die(damage: Damage) {
        // Captured before dying, since death removes the monster from its area
        val area = area
        val location = location

        super.die(damage)

        // The fireball runs after super.die, using the area and location saved beforehand, with
        // null as its start point.
        area.performFireballEffect(null, location, 6)
    }
}
