package solnofen.contexts.gameplay.entities.beings.player.extensions.messages

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Invoked when this entity has a message to display to the player, if the player is in LOS of something.
 *
 * @param of            the point relative to which this message makes sense
 * @param message       the message to display
 * @param type          the message type
 * @param duration      the message duration
 */
fun Player.receiveMessageIfInLOSOf(
    of: PixelPoint, message: String, type: MessageType = MessageType.normal, duration: Int = 0,
) {
    // Messages about points outside this player's line of sight are dropped.
    if (!isInLOSOf(of)) return

    // Only normal messages are tied to the point. Error, important and other types keep their own
    // type, and the comparison is by instance.
    val adjustedType = if (type == MessageType.normal) {
        LocationalMessageType(of)
    } else {
        type
    }


    onMessage(message, adjustedType, duration)
}
