package solnofen.gui.frames.playframe.extensions

import solnofen.gui.dialogs.OkCancelDialog
import solnofen.gui.frames.playframe.PlayFrame

fun PlayFrame.onClosing() {
  // Only bother to ask if the player is alive
  if (
    !player.isDead
      && !OkCancelDialog.show(
        frame,
        "Quit, and lose all changes since the last save point?"
      )
  ) {
    // Cancelling the dialog leaves the frame open.
    return
  }
  close()
}
