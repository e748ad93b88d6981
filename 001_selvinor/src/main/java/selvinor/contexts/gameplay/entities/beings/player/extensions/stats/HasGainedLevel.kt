package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevel
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.startingPlayerLevel

/**
 * Indicates whether or not the player has gained a particular class level.
 * This will be true if the player currently has the class level OR has leveled beyond it.
 * @param level REQUIRED. The level to check.
 */
fun SelvinorPlayer.hasGainedLevel(level: PlayerLevel): Boolean {
	val index = selvinorLevelValues.levels.indexOf(level)

	// A level counts as gained only while its position in the levels list is at most the current
	// level minus the starting level. At starting level + 2, only positions 0 to 2 count.
	return (
		index >= 0 &&
		index <= levelValues.level - startingPlayerLevel
	)
}
