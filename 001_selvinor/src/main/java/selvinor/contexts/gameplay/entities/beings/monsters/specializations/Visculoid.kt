/*
 * Makes a monster that calls split when it takes damage that is not fire while it has 2 or more
 * hit points, so at 1 hit point or against fire it never splits.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation.split
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms

internal class Visculoid : Monster1() {
    override fun onDamaged(damage: Damage) {
        if (hitPoints >= 2 && damage.form != DamageForms.fire) {
            split()
        }
    }
}
