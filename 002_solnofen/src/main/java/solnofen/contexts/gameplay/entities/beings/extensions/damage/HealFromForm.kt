package solnofen.contexts.gameplay.entities.beings.extensions.damage

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForm

/**
 * Heals this being from the given form of damage.
 */
fun Being.healFromForm(formWhichHeals: DamageForm, damage: Damage, factor: Float) {
    // Healing rounds toward zero: 7 damage at factor 0.5 heals 3. The caller's damage object is
    // changed in place.
    if (damage.form == formWhichHeals) {
        // Convert the damage to healing, then reduce the damage to zero (so it can be ignored)
        takeHealing((damage.amount * factor).toInt())
        damage.amount = 0
    }
}
