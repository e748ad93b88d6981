package selvinor.contexts.gameplay.entities.beings.player.extensions.stats

import selvinor.contexts.gameplay.entities.beings.player.PlayerClasses
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer

/**
 * Returns the magic user casting level for this player.
 */
val SelvinorPlayer.magicUserCastingLevel: Int
	get() {
		val magicLevels = PlayerClasses.magicUser.levels

		// Scans retained levels from the end, so the last magic-user level retained decides. The
		// result is that level's 1-based position in the class list, or 0 when none is retained.
		val level = selvinorLevelValues.levelsRetained.asReversed().firstOrNull {
			magicLevels.contains(it)
		}

		return if (level != null) (magicLevels.indexOf(level) + 1) else 0
	}

/**
 * Returns the cleric casting level for this player.
 */
val SelvinorPlayer.clericalCastingLevel: Int
	get() {
		val clericalLevels = PlayerClasses.cleric.levels

		// Same rule as the magic-user level: the last retained cleric level, as a 1-based
		// position, or 0 if none.
		val level = selvinorLevelValues.levelsRetained.asReversed().firstOrNull {
			clericalLevels.contains(it)
		}

		return if (level != null) (clericalLevels.indexOf(level) + 1) else 0
	}
