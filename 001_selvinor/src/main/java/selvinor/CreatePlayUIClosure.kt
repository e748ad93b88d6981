/*
 * Builds the Selvinor play UI for a player, typed as a (Player) -> SelvinorPlayUI1 function
 * object.
 */
package selvinor

import selvinor.gui.playui.SelvinorPlayUI1
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object CreatePlayUIClosure :
    (Player) -> SelvinorPlayUI1 {
    override operator fun invoke(
        player1: Player
    ): SelvinorPlayUI1 =
        ::SelvinorPlayUI1.invoke(
            player1
        )
}
