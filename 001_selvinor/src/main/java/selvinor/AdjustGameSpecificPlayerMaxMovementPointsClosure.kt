package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.adjustMaxMovementPoints
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function to adjust a number of maximum movement points for a Player.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.stats.adjustMaxMovementPoints
 */
internal object AdjustGameSpecificPlayerMaxMovementPointsClosure : (Player, Float) -> Float {

    // Invoke the function.

    override fun invoke(player: Player, points: Float): Float =
        player.adjustMaxMovementPoints(points)
}
