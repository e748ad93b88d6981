package selvinor

import selvinor.gui.playui.SelvinorPlayUI1
import solnofen.contexts.gameplay.entities.beings.player.PlayerListener
import solnofen.gui.playui.PlayUI1

/**
 * The function to create the listener through which the Selvinor play UI follows the player.
 *
 * @see selvinor.gui.playui.SelvinorPlayUI1.UISelvinorPlayerListener
 */
internal object CreateGameSpecificPlayerListenerClosure : (PlayUI1) -> PlayerListener {

    // Invoke the function.

    override fun invoke(playUI: PlayUI1): PlayerListener =
        (playUI as SelvinorPlayUI1).UISelvinorPlayerListener()
}
