package solnofen.contexts.gameplay.game

import java.io.Serializable

import solnofen.contexts.gamecreation.domain.model.Game as MyGame
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.game.extensions.startTurn
import solnofen.util.sleepThread

/**
 * Part of a game of role playing.
 */
open class Game1(fromGame: MyGame, override val player: Player) : Game, Serializable {

    /** The game name. The file name if the game has been saved or loaded. */
    override var name: String = fromGame.name
        protected set

    /** The current turn of the game. */
    override var turn: Int = 0
        protected set

    /** The path underlying the game. */
    @Transient
    override var path: String = fromGame.path
        protected set

    /** Whether the game is over. */
    @Volatile
    private var gameDone: Boolean = false

    /** The unidentified item types that are identified. */
    private val itemTypesIdentified = HashMap<String, String>()

    /** Whether the player is ready to transition to the next turn. */
    @Volatile
    private var readyForNextTurn: Boolean = false

    /**
     * Each new game replaces Game.currentGame as soon as it is built.
     */
    init {
        Game.currentGame = this
    }

    override fun useName(name: String) {
        this.name = name
    }

    override fun onPathGiven(path: String) {
        this.path = path
    }

    /**
     * Takes the player having completed their turn to the next turn.
     */
    override fun processTurns() {
        // Runs until stopProcessingTurns. Because turn is raised before startTurn, the first turn
        // is 1. An exception is printed and the loop goes on to the next turn.
        while (!gameDone) try {
            readyForNextTurn = false

            turn++

            startTurn()

            // Polls with sleepThread(5) until onPlayerHasFinishedTurn or stopProcessingTurns. The
            // flags are @Volatile so that writes made by other threads are seen here.
            while (!readyForNextTurn && !gameDone)
                if (!readyForNextTurn)
                    sleepThread(5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Answers whether the given item type is identified. */
    override fun isItemTypeIdentified(type: ItemType): Boolean =
        type.unidentifiedName == null || itemTypesIdentified[type.name] != null

    /**
     * Identification is kept by type name, so types sharing a name share the status.
     */
    override fun storeThatItemTypeIsIdentified(type: ItemType) {
        itemTypesIdentified[type.name] = type.name
    }

    override fun stopProcessingTurns() {
        gameDone = true
    }

    override fun onPlayerHasFinishedTurn() {
        readyForNextTurn = true
    }
}
