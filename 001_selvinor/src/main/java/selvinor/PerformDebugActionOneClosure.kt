package selvinor

import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function to perform the first debugging action for a Player.
 *
 * @see selvinor.performDebugActionOne
 */
internal object PerformDebugActionOneClosure : (Player) -> Unit {

    // Invoke the function.

    override fun invoke(player: Player) = performDebugActionOne(player)
}
