/*
 * Looks up experience thresholds per level from a replaceable table; levels past the end of the
 * table need Int.MAX_VALUE.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.experience

fun getExperienceNeededForLevel(level: Int): Int {
    val numLevels = experienceRequiredForPlayerLevel.size
    return if (level >= numLevels) {
        Int.MAX_VALUE
    } else {
        experienceRequiredForPlayerLevel[level]
    }
}

fun getLevelForExperience(experience: Int): Int {
    val numLevels = experienceRequiredForPlayerLevel.size
    for (i in 0..<numLevels) {
        if (experience < getExperienceNeededForLevel(i)) {
            // Example: with table [0, 100, 300], 150 experience stops at i = 2, giving level 1.
            return i - 1
        }
    }
    return numLevels - 1
}

var experienceRequiredForPlayerLevel = intArrayOf()
