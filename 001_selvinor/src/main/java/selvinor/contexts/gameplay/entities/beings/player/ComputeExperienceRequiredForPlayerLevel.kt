package selvinor.contexts.gameplay.entities.beings.player

import selvinor.contexts.gameplay.areas.AreaLevels

/**
 * Experience grows linearly with the level index, so index 0 yields 0 and index 3 yields 1758.
 */
fun getExperienceAvailableInAreaLevel(index: Int): Int {
	return 586 * index
}

// The total experience available through each dungeon level, indexed by
// that level's index.
private val experienceAvailableThroughDungeonLevel: IntArray = computeExperienceAvailableThroughDungeonLevels()

/**
 * Entry n is the running total for levels 1..n, and entry 0 is 0. Levels 3, 6, 9... keep 30%:
 * result[1]=586, result[2]=1758, result[3]=1758+527=2285.
 */
private fun computeExperienceAvailableThroughDungeonLevels(): IntArray {
	val numLevels = AreaLevels.moonEnd.index
	val result = IntArray(numLevels + 1)
	result[0] = 0
	for (index in 1..numLevels) {
		// Every third level contributes only part of its experience.
		result[index] = result[index-1] + 
			(getExperienceAvailableInAreaLevel(index) * (
				if ((index-1) % 3 == 2) 0.3f
				else /* otherwise */ 1f
			)).toInt()
	}
	return result
}
	
// From the first level to gain on, each player level requires the experience
// available through the next third dungeon level.  Beyond the end of the
// dungeon, each level doubles the experience required for the one before.
//
// The levels below the first level to gain are scaled linearly from it.
public fun computeExperienceRequiredForPlayerLevel(): IntArray {
	val maxLevel = 25
	val result = IntArray(maxLevel)
	val firstLevelToGain = 7
	for (index in firstLevelToGain..maxLevel-1) {
		// Player level 7 maps to dungeon level 3, level 8 to 6, and so on in steps of three.
		val dungeonLevel = (index - firstLevelToGain + 1) * 3
		result[index] =
			if (1 <= dungeonLevel && experienceAvailableThroughDungeonLevel.size > dungeonLevel) experienceAvailableThroughDungeonLevel[dungeonLevel]
			else /* otherwise */ result[index-1] * 2
	}
	// This must run after the first loop because it reads result[7]. For example, result[1] =
	// 2285/7 = 326.
	for (index in 0..firstLevelToGain-1) {
		result[index] = ((result[firstLevelToGain] * index).toFloat() / firstLevelToGain).toInt()
	}
	return result
}
