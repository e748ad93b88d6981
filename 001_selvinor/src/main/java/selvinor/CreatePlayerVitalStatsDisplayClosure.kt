/*
 * Creates a new SelvinorPlayerVitalStatsDisplay for the given player on each call, typed as a
 * function object.
 */
package selvinor

import selvinor.gui.displays.SelvinorPlayerVitalStatsDisplay
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object CreatePlayerVitalStatsDisplayClosure : (Player) -> SelvinorPlayerVitalStatsDisplay {
    override fun invoke(player: Player): SelvinorPlayerVitalStatsDisplay {
        return SelvinorPlayerVitalStatsDisplay(player)
    }
}
