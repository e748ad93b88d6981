/*
 * Message type that carries the point the message refers to.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.messages

import solnofen.contexts.gameplay.areas.geometry.PixelPoint

class LocationalMessageType(var location: PixelPoint) : MessageType()
