/*
 * Shows a death notice, then closes the play frame.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.gui.dialogs.MessageDialog
import solnofen.gui.frames.playframe.PlayFrame

fun PlayFrame.onPlayerDead() {
  MessageDialog.show(frame, "You are dead!")
  close()
}
