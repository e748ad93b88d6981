package selvinor

import javax.swing.JFrame
import selvinor.gui.frames.playframe.onNearbyTerrainClicked
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain

/**
 * The function to handle a click on a Selvinor terrain next to the player.
 *
 * @see selvinor.gui.frames.playframe.onNearbyTerrainClicked
 */
internal object CheckForNearbyGameSpecificTerrainClickedClosure : (Terrain, Player, JFrame) -> Boolean {

    // Invoke the function.

    override fun invoke(terrain: Terrain, player: Player, parentFrame: JFrame): Boolean =
        onNearbyTerrainClicked(terrain, player, parentFrame)
}
