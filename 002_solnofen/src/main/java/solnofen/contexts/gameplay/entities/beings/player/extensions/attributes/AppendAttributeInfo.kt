/*
 * Builds a readable breakdown of the modifiers that an attribute value gives and appends it to a
 * buffer the caller supplies. The nested `with` blocks put the modifier provider and the buffer in
 * scope. Calls such as `toHitModifierForStrength` and `append` then resolve against them without a
 * qualifier. Each modifier becomes one line: an indented line break, a label, then the number.
 * Only STRENGTH, AGILITY and ENDURANCE get built-in lines. Every attribute then goes through the
 * replaceable `appendGameSpecificAttributeInfo` hook, which appends nothing unless a game assigns
 * it.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeModifierProvider
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.Attribute.*
import solnofen.util.html.addLineBreakPlusIndent
import solnofen.util.text.formatModifier

/**
 * Appends information about an attribute.
 *
 * @param attribute The attribute.
 * @param value The attribute value.
 * @param to The string buffer to which to append.
 */
fun appendAttributeInfo(attribute: Attribute, value: Int, to: StringBuffer) {
    with(PlayerAttributeModifierProvider) {
        with(to) {
            // This local extension sends each modifier through `formatModifier`, so every labelled
            // value in the branches shares one number style.
            fun Int.format() = formatModifier(this)

            when (attribute) {
                STRENGTH -> {
                    addLineBreakPlusIndent()
                    append("melee attack to-hit modifier: ")
                    append(toHitModifierForStrength(value).format())

                    addLineBreakPlusIndent()
                    append("melee attack damage modifier: ")
                    append(damageModifierForStrength(value).format())

                    addLineBreakPlusIndent()
                    append("max encumbrance modifier: ")
                    append(maxEncumbranceModifierForStrength(value).format())

                    addLineBreakPlusIndent()
                    append("base movement rate modifier: ")
                    append(maxMovementPointsModifierForStrength(value).format())
                }

                AGILITY -> {
                    addLineBreakPlusIndent()
                    append("ranged attack to-hit modifier: ")
                    append(rangedAttackToHitModifierForAgility(value).format())

                    addLineBreakPlusIndent()
                    append("base movement rate modifier: ")
                    append(maxMovementPointsModifierForAgility(value).format())

                    addLineBreakPlusIndent()
                    append("to-hit penalty (regular/offhand) with two weapons: ")
                    // The two-weapon penalties skip `format()` and are interpolated raw, joined by
                    // a slash. The `false` call fills the regular slot and the `true` call fills
                    // the offhand slot, in the order the label names them.
                    append("${toHitWithTwoWeaponsModifierForAgility(value, false)}/")
                    append("${toHitWithTwoWeaponsModifierForAgility(value, true)}")

                    addLineBreakPlusIndent()
                    append("defense modifier: ")
                    append(defenseModifierForAgility(value).format())

                    addLineBreakPlusIndent()
                    append("avoidance check modifier: ")
                    append(avoidanceModifierForAgility(value).format())
                }

                ENDURANCE -> {
                    addLineBreakPlusIndent()
                    append("hit points per level modifier: ")
                    append(hitPointsModifierForEndurance(value).format())

                    addLineBreakPlusIndent()
                    append("max encumbrance modifier: ")
                    append(maxEncumbranceModifierForEndurance(value).format())
                }

                else -> {
                }
            }

            // This runs after the `when` for every attribute, so INTELLIGENCE and JUDGEMENT can
            // still gain lines here. The buffer is passed explicitly because the hook is a plain
            // function value, not a receiver.
            appendGameSpecificAttributeInfo(attribute, value, to)
        }
    }
}


/**
 * Hook function that can be overridden by specific games to provide any game-specific attribute info. The function
 * will be passed the attribute and value, and a buffer to
 * which to append.
 */
var appendGameSpecificAttributeInfo: (Attribute, Int, StringBuffer) -> Unit = { _, _, _ -> }
