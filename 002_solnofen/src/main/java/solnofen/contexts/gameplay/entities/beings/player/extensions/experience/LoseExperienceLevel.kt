/*
 * Drops the player one level unless they are at level 1 or below or the game-specific hook vetoes
 * it.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.experience

import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.loseExperienceLevel() {
    val currentLevel = levelValues.level
    if (currentLevel <= 1) {
        return
    }

    val notExperienceLevel = shouldGameSpecificPlayerNotLoseExperienceLevel(this)
    if (notExperienceLevel) {
        return
    }

    // Midpoint of two thresholds: level 3 needing 300 and level 2 needing 100 gives 200.
    val actualExperience = (getExperienceNeededForLevel(currentLevel) +
            getExperienceNeededForLevel(currentLevel - 1)) / 2
    levelValues.onExperienceLevelLost(actualExperience)
}

var shouldGameSpecificPlayerNotLoseExperienceLevel = { _: Player ->
    false
}
