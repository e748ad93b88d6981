/*
 * Turns a game-creation Player into a new SelvinorPlayer1 through its constructor reference, once
 * per call.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer1
import solnofen.contexts.gamecreation.domain.model.Player

internal object CreatePlayerClosure :
    (Player) -> SelvinorPlayer1 {
    override operator fun invoke(
        player1: Player
    ): SelvinorPlayer1 =
        ::SelvinorPlayer1.invoke(
            player1
        )
}
