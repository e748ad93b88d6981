package selvinor

import selvinor.gui.frames.playframe.addSelvinorContextActions
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The function to add the Selvinor actions to the context menu of a clicked area location.
 *
 * @see selvinor.gui.frames.playframe.addSelvinorContextActions
 */
internal object AddGameSpecificContextActionsClosure :
    (Area, PixelPoint, Player, (String, () -> Unit) -> Unit) -> Unit {

    // Invoke the function.

    override fun invoke(area: Area, areaLocation: PixelPoint, player: Player, addMenuItem: (String, () -> Unit) -> Unit) {
        // addMenuItem is passed through unchanged, so each Selvinor action is added through the
        // caller's callback with its label and action.
        addSelvinorContextActions(area, areaLocation, player, addMenuItem)
    }
}
