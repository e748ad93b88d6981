package selvinor

import selvinor.contexts.gameplay.game.extensions.onNewSelvinorGameReadyToStart
import solnofen.contexts.gameplay.game.Game

/**
 * The function to put the player into a new Selvinor game, ready to start.
 *
 * @see selvinor.contexts.gameplay.game.extensions.onNewSelvinorGameReadyToStart
 */
internal object OnNewGameReadyToStartClosure : (Game) -> Unit {

    // Invoke the function.

    override fun invoke(game: Game) {
        // This Game is the gameplay Game, not the game-creation Game that CreateGameClosure takes.
        game.onNewSelvinorGameReadyToStart()
    }
}
