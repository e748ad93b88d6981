/*
 * Hides the frame, stops the current game's turn processing, then resets the frame.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.contexts.gameplay.game.Game
import solnofen.gui.frames.playframe.PlayFrame

/**
 * Closes this frame.
 */
fun PlayFrame.close() {
    frame.isVisible = false
    val currentGame = Game.currentGame
    currentGame!!.stopProcessingTurns()
    reset()
}
