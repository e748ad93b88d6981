package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerClass
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevel
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer

/**
 * Returns the next level earnable in the indicated class.
 * @param playerClass REQUIRED. The player class the desired level must be a part of.
 * @return The next level in the indicated class, or null if there is no next level. This occurs if the player has maxed out their levels for that type.
 */
fun SelvinorPlayer.getNextEarnableLevel(playerClass: PlayerClass): PlayerLevel? {
	// Walks from the most recent level backwards, so the latest level held in this class decides
	// the next one. Holding the last level of the class returns null.
	for (level in selvinorLevelValues.levels.asReversed()) {
		val levels = playerClass.levels
		val index = levels.indexOf(level)
		if (index >= 0) {
			// Level is in the player class. The next level up is the answer.
			return if (index == levels.size - 1) null else levels[index + 1]
		}
	}

	// When no level of the class is held, the class's first level is the answer. A class with no
	// levels throws here.
	return playerClass.levels[0]
}
