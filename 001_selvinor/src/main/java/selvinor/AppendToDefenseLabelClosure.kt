/*
 * Wraps appendToSelvinorDefenseLabel as a function object that writes into the caller's buffer for
 * the given player.
 */
package selvinor

import selvinor.gui.displays.appendToSelvinorDefenseLabel
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object AppendToDefenseLabelClosure : (StringBuffer, Player) -> Unit {
    override fun invoke(buffer: StringBuffer, player: Player) {
        appendToSelvinorDefenseLabel(buffer, player)
    }
}
