package selvinor

import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function performed by the play window's second debug button.
 *
 * @see selvinor.performDebugActionTwo
 */
internal object PerformDebugActionTwoClosure : (Player) -> Unit {

    // Invoke the function.

    override fun invoke(player: Player) = performDebugActionTwo(player)
}
