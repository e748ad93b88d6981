package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item

/**
 * Determines whether the player has the attributes needed to use an item.
 *
 * @param item The item.
 * @return `true` if so, `false` if not. If `false` is returned, an appropriate message will be sent.
 */
fun Player.hasAttributesToUseItem(item: Item): Boolean {
    // Stops at the first unmet requirement, so only one message goes out even when several
    // attributes fall short.
    for (attribute in PlayerAttribute.attributes) {
        val required = item.type.getAttributeRequirement(attribute)

        // A value equal to the requirement passes; only a strictly greater requirement fails.
        if (required > attributeValues.getAttribute(attribute)) {
            onMessage("You need a $required ${attribute.name} to use this item.", MessageType.important)
            return false
        }
    }

    return true
}
