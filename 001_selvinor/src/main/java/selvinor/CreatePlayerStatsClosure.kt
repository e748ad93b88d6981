/*
 * Creates a fresh SelvinorPlayerStats1 for the given player each time it is invoked.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerStats1
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object CreatePlayerStatsClosure : (Player) -> SelvinorPlayerStats1 {
    override fun invoke(player: Player): SelvinorPlayerStats1 {
        return SelvinorPlayerStats1(player)
    }
}
