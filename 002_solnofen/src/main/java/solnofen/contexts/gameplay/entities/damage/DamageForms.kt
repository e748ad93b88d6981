package solnofen.contexts.gameplay.entities.damage

/**
 * Arguments are (affectsItems, isLessenedByToughExterior). Forms take indices in declaration
 * order. If no other DamageForm was created first, pierce is 0, slash 1 and bluntImpact 2.
 * Reordering or inserting lines renumbers every form after the change.
 */
object DamageForms {

    /** Being punctured by a pointed object. */
    val pierce = DamageForm(true, true)

    /** Being bitten or scratched or cut. */
    val slash = DamageForm(true, true)

    /** Impact or blow from a blunt object. */
    val bluntImpact = DamageForm(true, true)

    /** Electrical shock. */
    val electricity = DamageForm(true, false)

    /** Being burned. */
    val fire = DamageForm(true, false)

    /** An explosion. */
    val explosion = DamageForm(true, true)

    /** Swallowed whole. */
    val swallow = DamageForm(false, false)

    /** Acid. */
    val acid = DamageForm(true, true)

    /** Decapitated. */
    val decapitation = DamageForm(false, false)

    /** A poisonous chemical substance. */
    val deathFog = DamageForm(true, false)

    /** Overexerted. */
    val exertion = DamageForm(false, false)

    /** Asphyxiation. */
    val choking = DamageForm(false, false)

    /** Poison. */
    val poison = DamageForm(false, false)

    /** Starvation. */
    val starvation = DamageForm(false, false)

    /** Death due to an attribute going to zero. */
    val attributeAtZero = DamageForm(false, false)

    /** Positive energy. */
    val holyPower = DamageForm(true, false)

    /** Disintegrated. */
    val disintegration = DamageForm(false, false)

    /** Laser beam. */
    val laser = DamageForm(true, true)

    /** Radiation. */
    val radiation = DamageForm(false, false)

    /** Crushing force. */
    val crushing = DamageForm(false, false)
}
