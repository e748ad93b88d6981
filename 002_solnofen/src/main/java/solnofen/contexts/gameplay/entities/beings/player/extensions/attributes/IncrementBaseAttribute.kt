package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.sounds.Sounds

/**
 * Increments a base attribute. Plays the appropriate sound, increments the attribute value, and messages the player.
 *
 * @param attribute The attribute.
 */
fun Player.incrementBaseAttribute(attribute: PlayerAttribute) {
    // Sound first, then a change of exactly one point, then the message naming the attribute.
    area.onSoundIssued(Sounds.attributeGained, location)
    attributeValues.addToBaseAttribute(attribute, 1)
    onMessage("You gain a point of ${attribute.name}!")
}
