/*
 * Makes a new SelvinorPlayerLevelValues1 for the given gameplay player on every call, as a
 * function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayerLevelValues1
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object CreatePlayerLevelValuesClosure : (Player) -> SelvinorPlayerLevelValues1 {
    override fun invoke(player: Player): SelvinorPlayerLevelValues1 {
        return SelvinorPlayerLevelValues1(player)
    }
}
