package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.damage.extensions.affectForm

/** A killer tree: fire burns it badly, and piercing weapons do it little harm. */
class KillerTree : Monster1() {
    override fun affectDamage(damage: Damage) {
        super.affectDamage(damage)

        damage.affectForm(DamageForms.fire, 2f)
        damage.affectForm(DamageForms.pierce, 0.5f)
    }
}
