package selvinor.gui.frames.playframe

import solnofen.gui.frames.playframe.PlayFrame
import solnofen.util.sleepThread

/**
 * The player has employed super vision: the play frame shows what lies behind obstructions for an instant.
 */
fun onPlayerEmployedSuperVision(playFrame: PlayFrame) {
    val areaView = playFrame.areaView
    areaView.shouldUseLOSBlocking = false
    sleepThread(2000)
    areaView.shouldUseLOSBlocking = true
}
