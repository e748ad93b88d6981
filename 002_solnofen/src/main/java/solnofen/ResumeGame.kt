/*
 * Shows a non-modal loading dialog while the save loads, then either reports failure and re-shows
 * the parent frame, or builds the play UI, notifies the player's listeners, hides the parent and
 * runs turns.
 */
package solnofen

import javax.swing.JFrame

import solnofen.contexts.gameplay.game.extensions.loadGameFromFile
import solnofen.gui.dialogs.MessageDialog

/** Resume a saved game. */
fun resumeGame(path: String, fileName: String, parentFrame: JFrame) {
    val dialog = MessageDialog(parentFrame, "Loading game...", false)
    // Kept non-modal because showing a modal Swing dialog blocks until it closes, which would stop
    // the load from starting.
    dialog.isModal = false
    dialog.isVisible = true
    val game = loadGameFromFile(path, fileName)
    dialog.isVisible = false
    if (game == null) {
        MessageDialog.show(parentFrame, "Error loading saved game.")
        parentFrame.isVisible = true
        return
    }
    val player = game.player
    createPlayUI(player)
    player.reportToListeners { it.onAreaLoading() }
    player.reportToListeners { it.onArrivedInArea() }
    parentFrame.isVisible = false
    // Runs the game until it returns, then shows the title frame again.
    game.processTurns()
    parentFrame.isVisible = true
}
