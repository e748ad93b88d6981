/*
 * Creates a fresh SelvinorPlayerStatuses1 for the given player each time it is invoked, as a
 * function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerStatuses1
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object CreatePlayerStatusesClosure : (Player) -> SelvinorPlayerStatuses1 {
    override fun invoke(player: Player): SelvinorPlayerStatuses1 {
        return SelvinorPlayerStatuses1(player)
    }
}
