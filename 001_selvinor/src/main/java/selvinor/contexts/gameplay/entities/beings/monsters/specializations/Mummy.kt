/*
 * Makes fire twice as harmful to a mummy.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.damage.extensions.affectForm

/** A mummy, whose dry wrappings burn easily. */
class Mummy : Monster1() {
    override fun affectDamage(damage: Damage) {
        super.affectDamage(damage)

        // Applied after the base class's adjustments, so the doubling acts on whatever they leave.
        damage.affectForm(DamageForms.fire, 2f)
    }
}
