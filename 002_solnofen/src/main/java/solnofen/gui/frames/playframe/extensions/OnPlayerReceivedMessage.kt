/*
 * Hides any tooltip, then sends a player message to the display its type selects: area text,
 * positioned area text, a dialog, the status list, or the end-of-game story.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.LocationalMessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.gui.dialogs.MessageDialog
import solnofen.gui.dialogs.StoryDialog
import solnofen.gui.frames.playframe.PlayFrame
import solnofen.gui.tooltips.TooltipManager
import solnofen.gui.views.areaview.extensions.displayMessage
import solnofen.util.sleepThread

/**
 * Must be assigned before a gameFinished message arrives, or reading it throws.
 */
lateinit var gameFinishedText: String

fun PlayFrame.onPlayerReceivedMessage(
  message: String,
  messageType: MessageType,
  duration: Int
) {
  TooltipManager.hideTooltip()

  // These are identity checks against fixed MessageType instances; a type that matches none of
  // them is ignored.
  when {
    messageType === MessageType.normal -> areaView.displayMessage(
      message, null, duration
    )
    messageType is LocationalMessageType -> areaView.displayMessage(
      message, messageType.location, duration
    )
    messageType === MessageType.important ||
      messageType === MessageType.error -> MessageDialog.show(
      frame, message
    )
    // The duration argument is not used here; status messages always last 5000.
    messageType === MessageType.status -> statusMessagesDisplay.addMessage(
      message, 5000
    )
    messageType === MessageType.gameFinished -> {
      frame.isVisible = false
      val dialog = StoryDialog(frame, gameFinishedText, "End game")
      dialog.isVisible = true
      // Blocks the calling thread, polling every 100 ms until the story dialog is hidden, before
      // closing the frame.
      while (dialog.isVisible) sleepThread(100)
      close()
    }
  }
}
