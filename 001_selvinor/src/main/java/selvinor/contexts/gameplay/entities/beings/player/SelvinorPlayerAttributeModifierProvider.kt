/*
 * Turns an attribute's value into a modifier for a single use, either spell casting or the size of
 * a magic or clerical point pool.
 */
package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getDampenedStandardModifier
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getStandardModifier

/**
 * The modifiers that the player's attributes give to his powers.
 */
object SelvinorPlayerAttributeModifierProvider {
    /**
     * Both casting modifiers pass the value to the full standard modifier, so intelligence and
     * judgement at the same value give the same result.
     */
    fun castingModifierForIntelligence(value: Int) = getStandardModifier(value)
    fun castingModifierForJudgement(value: Int) = getStandardModifier(value)

    /**
     * All four point-pool modifiers use the dampened form, for magic and clerical points alike.
     */
    fun magicPointsModifierForIntelligence(value: Int) = getDampenedStandardModifier(value)
    fun magicPointsModifierForEndurance(value: Int) = getDampenedStandardModifier(value)

    fun clericalPointsModifierForJudgement(value: Int) = getDampenedStandardModifier(value)
    fun clericalPointsModifierForEndurance(value: Int) = getDampenedStandardModifier(value)
}
