package solnofen.contexts.gameplay.game

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.types.ItemType

/**
 * Part of a role playing game.
 *
 * There is only one game in progress.
 */
interface Game {

    /** The game name. The file name if the game has been saved or loaded. */
    val name: String

    fun useName(name: String)

    /** The player. */
    val player: Player

    /** The current turn of the game. */
    val turn: Int

    /** The path underlying the game. */
    val path: String

    fun onPathGiven(path: String)

    /** Takes the player having completed their turn to the next turn. */
    fun processTurns()

    /**
     * Ends the wait for the current turn in processTurns.
     */
    fun onPlayerHasFinishedTurn()

    fun stopProcessingTurns()

    /** Answers whether the given item type is identified. */
    fun isItemTypeIdentified(type: ItemType): Boolean

    fun storeThatItemTypeIsIdentified(type: ItemType)

    /**
     * Set by Game1's constructor and by loadGameFromFile, so it is null until one of them has run.
     */
    companion object {

        /** The game most recently created or loaded. */
        var currentGame: Game? = null
    }
}
