package selvinor.gui.frames.playframe

import javax.swing.JFrame

import selvinor.contexts.gameplay.entities.terrains.specializations.Fountain
import selvinor.contexts.gameplay.entities.terrains.specializations.Mine
import selvinor.contexts.gameplay.entities.terrains.specializations.Statue

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.gui.dialogs.OkCancelDialog

/**
 * Handles a click on a Selvinor terrain next to the player: a statue, a fountain or a mine.
 * Returns true if the click was handled, so that the player does not move.
 */
fun onNearbyTerrainClicked(terrain: Terrain, player: Player, parentFrame: JFrame): Boolean {
    when (terrain) {
        is Statue -> return onStatueClicked(terrain, player, parentFrame)
        is Fountain -> {
            if (OkCancelDialog.show(parentFrame, "Drink from the fountain?")) {
                terrain.onPlayerDrinks(player)
                player.endTurn()
            }
            return true
        }
        is Mine -> {
            if (OkCancelDialog.show(parentFrame, "Enter the mine?")) {
                terrain.onPlayerEnters(player)
                player.endTurn()
            }
            return true
        }
        else -> return false
    }
}
