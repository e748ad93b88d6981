package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable

import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.getExperienceNeededForLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.getLevelForExperience
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.onLevelChange
import solnofen.util.math.randomInt

/**
 * The experience of the given player, and the level and hit points it earns him.
 *
 * The level starts at zero; the first [updateLevel] raises it to [startingPlayerLevel]
 * (silently, see [onLevelChange]).
 */
open class PlayerLevelValues1(val player: Player) : PlayerLevelValues, Serializable {

    override var level: Int = 0
        protected set

    override var experience: Int = getExperienceNeededForLevel(startingPlayerLevel)
        protected set

    override var numLevelsLost: Int = 0
        protected set

    /** The experience taken by the levels lost, given back when they are restored. */
    protected var experienceLost: Int = 0

    override val hitPointsByLevel = ArrayList<Int>()

    override fun updateLevel() {
        val oldLevel = level
        val newLevel = getLevelForExperience(experience)
        if (newLevel == oldLevel) return
        level = newLevel
        player.onLevelChange(oldLevel, newLevel)
    }

    /** Rolls the hit points (one d8 each) of the levels up to the given one that have none yet. */
    override fun fillOutHitPointsByLevel(toLevel: Int) {
        while (hitPointsByLevel.size < toLevel) {
            hitPointsByLevel.add(randomInt(1, 8))
        }
    }

    override fun onExperienceGained(amount: Int) {
        experience += amount
        updateLevel()
    }

    override fun gainExperienceLevel() {
        experience = maxOf(experience, getExperienceNeededForLevel(level + 1))
        updateLevel()
    }

    override fun onExperienceLevelLost(newExperienceAmount: Int) {
        experienceLost += experience - newExperienceAmount
        experience = newExperienceAmount
        numLevelsLost++
        updateLevel()
    }

    override fun onLevelsRestored() {
        experience += experienceLost
        experienceLost = 0
        numLevelsLost = 0
        updateLevel()
    }
}
