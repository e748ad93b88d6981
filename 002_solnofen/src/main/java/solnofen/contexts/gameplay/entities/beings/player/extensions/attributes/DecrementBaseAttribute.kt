package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.sounds.Sounds

/**
 * Decrements a base attribute. Plays the appropriate sound, decrements the attribute value, and messages the player.
 *
 * @param attribute The attribute.
 */
fun Player.decrementBaseAttribute(attribute: PlayerAttribute) {
    // Sound first, then a change of exactly one point, then the message naming the attribute.
    area.onSoundIssued(Sounds.attributeLost, location)
    attributeValues.addToBaseAttribute(attribute, -1)
    onMessage("You lose a point of ${attribute.name}!")
}
