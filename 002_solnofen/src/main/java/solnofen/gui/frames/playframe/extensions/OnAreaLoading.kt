/*
 * Hides the area view, shows the frame and posts a loading message. The sound plays only when an
 * area is already set.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.gui.frames.playframe.PlayFrame
import solnofen.sounds.Sounds

/**
 * Called when an area begins loading.
 */
fun PlayFrame.onAreaLoading() {
    areaView.shouldDisplay = false
    frame.isVisible = true
    if (areaView.area != null) Sounds.loadingLevel.play()
    statusMessagesDisplay.addMessage("Loading area...")
}
