/*
 * Contract for a player's level, experience and per-level hit points, including losing levels,
 * restoring them and gaining experience.
 */
package solnofen.contexts.gameplay.entities.beings.player

interface PlayerLevelValues {
    val level: Int
    fun updateLevel()
    val hitPointsByLevel: ArrayList<Int>
    fun fillOutHitPointsByLevel(toLevel: Int)
    fun gainExperienceLevel()
    val numLevelsLost: Int
    fun onExperienceLevelLost(newExperienceAmount: Int)
    fun onLevelsRestored()
    val experience: Int
    fun onExperienceGained(amount: Int)
}
