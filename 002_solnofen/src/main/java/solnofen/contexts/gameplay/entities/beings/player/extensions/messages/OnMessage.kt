package solnofen.contexts.gameplay.entities.beings.player.extensions.messages

import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Invoked when this entity has a message to output to the user.
 *
 * @param message   the message to output
 * @param duration  the amount of time to display the message
 * @param type      the type of message
 */
fun Player.onMessage(message: String, type: MessageType = MessageType.normal, duration: Int = 0) {
    // The message, type and duration go to each listener unchanged.
    reportToListeners {
        it.onMessageReceived(message, type, duration)
    }
}
