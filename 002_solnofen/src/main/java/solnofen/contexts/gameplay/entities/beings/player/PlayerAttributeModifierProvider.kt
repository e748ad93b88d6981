/*
 * Pure functions that turn an attribute score into game modifiers, most through
 * getStandardModifier and some through linear formulas centred on 10.
 */
package solnofen.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getStandardModifier
import kotlin.math.max

object PlayerAttributeModifierProvider {
    /**
     * Integer division truncates toward zero, so 18 gives 2 and 7 gives -3/4 = 0.
     */
    fun maxMovementPointsModifierForStrength(value: Int) = (value - 10) / 4
    fun maxMovementPointsModifierForAgility(value: Int) = (value - 10) / 4

    fun rangedAttackToHitModifierForAgility(value: Int) = getStandardModifier(value)
    fun defenseModifierForAgility(value: Int) = getStandardModifier(value)
    fun avoidanceModifierForAgility(value: Int) = getStandardModifier(value)

    fun hitPointsModifierForEndurance(value: Int) = getStandardModifier(value)

    fun maxEncumbranceModifierForStrength(value: Int) = (value - 10) * 10
    fun maxEncumbranceModifierForEndurance(value: Int) = (value - 10) * 10

    fun toHitModifierForStrength(value: Int) = getStandardModifier(value)
    fun damageModifierForStrength(value: Int) = getStandardModifier(value)

    /**
     * The penalty shrinks as agility rises and doubles for the offhand: 15 gives -(8/4) = -2, or
     * -4 offhand, and 23 or more gives 0.
     */
    fun toHitWithTwoWeaponsModifierForAgility(value: Int, offhand: Boolean) = -(max(0, 23 - value) / 4) * (if (offhand) 2 else 1)
}
