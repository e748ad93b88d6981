package selvinor

import selvinor.contexts.gameplay.game.SelvinorGame1
import solnofen.contexts.gamecreation.domain.model.Game
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function to create the Selvinor game from the created game, its player and its starting area.
 *
 * @see selvinor.contexts.gameplay.game.SelvinorGame1
 */
internal object CreateGameClosure : (Game, Player, Area) -> SelvinorGame1 {

    // Invoke the function.

    override fun invoke(game: Game, player: Player, area: Area): SelvinorGame1 =
        SelvinorGame1(game, player, area)
}
