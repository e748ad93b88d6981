/*
 * Refreshes the values tied to the player's level after it changes: maximum magic points, maximum
 * clerical points and the stealthy status.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.experience

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.updateOnLevelChange()
	{
	val player = this as SelvinorPlayer
	val stats = player.selvinorStats
	stats.updateMaxMagicPoints()
	stats.updateMaxClericalPoints()
	player.selvinorStatuses.updateIsStealthy()
	}
