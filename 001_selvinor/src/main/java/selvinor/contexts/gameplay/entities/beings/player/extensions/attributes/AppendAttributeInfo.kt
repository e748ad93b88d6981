/*
 * Appends the modifiers that the Selvinor modifier provider derives from one attribute value to
 * the given buffer, each label followed by its formatted modifier on a fresh indented line.
 * Intelligence gives magic-user casting and magic points, judgement gives clerical casting and
 * clerical points, and any other attribute except endurance leaves the buffer unchanged.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.attributes

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerAttributeModifierProvider
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.Attribute
import solnofen.util.html.addLineBreakPlusIndent
import solnofen.util.text.formatModifier

fun appendAttributeInfo (
	attribute : Attribute,
	value : Int,
	to : StringBuffer
	) : Unit
	{
	val provider = SelvinorPlayerAttributeModifierProvider
	// Shorthand that returns the same buffer, so each label and its modifier land in order right
	// after the line break.
	fun append (string : String) : StringBuffer = to.append(string)
	
	when (attribute)
		{
		Attribute.INTELLIGENCE -> {
			to.addLineBreakPlusIndent()
			append("magic-user spell-casting success modifier: ")
			append(provider.castingModifierForIntelligence(value).formatModifier())
			to.addLineBreakPlusIndent()
			append("magic-points per-casting-level modifier: ")
			append(provider.magicPointsModifierForIntelligence(value).formatModifier())
		}
		
		Attribute.JUDGEMENT -> {
			to.addLineBreakPlusIndent()
			append("clerical spell-casting success modifier: ")
			append(provider
				.castingModifierForJudgement(value)
				.formatModifier())
			to.addLineBreakPlusIndent()
			append("clerical-points per-casting-level modifier: ")
			append(provider
				.clericalPointsModifierForJudgement(value)
				.formatModifier())
		}
		
		// Endurance feeds both point pools but neither casting chance, matching the pools that
		// updateOnAttributeChange recomputes when endurance changes.
		Attribute.ENDURANCE -> {
			to.addLineBreakPlusIndent()
			append("magic-points per-casting-level modifier: ")
			append(provider
				.magicPointsModifierForEndurance(value)
				.formatModifier())
			to.addLineBreakPlusIndent()
			append("clerical-points per-casting-level modifier: ")
			append(provider
				.clericalPointsModifierForEndurance(value)
				.formatModifier())
		}
		
		else -> Unit
		}
	}
