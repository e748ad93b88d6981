/*
 * Adjusts a strength value already worked out elsewhere for Selvinor effects, in a fixed order:
 * bionic strength adds 6, then the necklace of ogre strength raises anything below 19 to 19, then
 * the giant level adds 8. Any other attribute passes through unchanged.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.attributes

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes

fun Player.updateAttribute(attribute : PlayerAttribute, newValueSoFar : Int) : Int
	{
	var newValue = newValueSoFar
	if (attribute == PlayerAttributes.strength)
		{
		val player = this as SelvinorPlayer
		if (player.selvinorStatuses.hasBionicStrength)
			{
			newValue += 6
			}
		
		val ogreStrength = 19
		
		// Bionic strength is counted before this floor, so 15 with bionic strength becomes 21 and
		// the necklace adds nothing.
		if (newValue < ogreStrength && items
			.isItemOfTypeEquipped(
				SelvinorMagicItemTypes.necklaceOfOgreStrength.itemType))
			{
			newValue = ogreStrength
			}
		
		// Because this comes after the floor, a base of 12 with the necklace and the giant level
		// gives 19 + 8 = 27.
		if (player.hasGainedLevel(PlayerLevels.giant))
			{
			newValue += 8
			}
		}
	return newValue
	}
