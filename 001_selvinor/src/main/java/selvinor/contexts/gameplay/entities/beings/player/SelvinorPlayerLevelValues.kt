package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.player.PlayerLevelValues

/**
 * The level values of a Selvinor player, with the class level chosen for each experience level gained.
 */
interface SelvinorPlayerLevelValues : PlayerLevelValues {
    /** Every class level ever chosen, the squire's first; the one at index k came with player level [startingPlayerLevel] + k. */
    val levels: List<PlayerLevel>

    /** The class levels the player still holds: those not lost to level drain. */
    val levelsRetained: List<PlayerLevel>

    /** The player has chosen the given class level for the experience level just gained. */
    fun onPlayerLevelChosen(level: PlayerLevel)
}
