/*
 * Recomputes the maximum points that depend on a changed attribute: intelligence sets magic
 * points, judgement sets clerical points, and endurance sets both. Other attributes need no
 * update. The receiver must be a SelvinorPlayer, or the cast throws.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.attributes

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes

fun Player.updateOnAttributeChange(attribute : PlayerAttribute)
	{
	val player = this as SelvinorPlayer
	val stats = player.selvinorStats
	
	when (attribute)
		{
		PlayerAttributes.intelligence -> stats.updateMaxMagicPoints()
		PlayerAttributes.judgement -> stats.updateMaxClericalPoints()
		PlayerAttributes.endurance -> {
			stats.updateMaxMagicPoints()
			stats.updateMaxClericalPoints()
		}
		else -> {}
		}
	}
