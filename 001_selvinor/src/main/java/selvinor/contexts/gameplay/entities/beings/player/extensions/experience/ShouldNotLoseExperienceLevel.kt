/*
 * Reports whether an equipped necklace of essence blocks a level drain. When one is worn, it
 * messages the holder if there is one, degrades the necklace and returns true. Otherwise it
 * returns false.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.experience

import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.shouldNotLoseExperienceLevel() : Boolean
	{
	val necklace = this.items
		.getEquippedItemOfType(
			SelvinorMagicItemTypes.necklaceOfEssence.itemType)
	
	if (necklace != null)
		{
		val holder = necklace.holder
		if (holder != null)
			{
			holder.onMessage(
				"Your necklace of essence prevented a level drain!")
			}
		
		// The necklace degrades even when there is no holder to message.
		necklace.degrade()
		return true
		}
	return false
	}
