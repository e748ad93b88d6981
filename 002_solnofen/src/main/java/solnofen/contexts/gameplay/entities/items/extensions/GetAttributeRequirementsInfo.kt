/*
 * Builds text listing each player attribute the item type requires above 1, with addLineBreak
 * placing a break before each entry.
 */
package solnofen.contexts.gameplay.entities.items.extensions

import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.util.html.addLineBreak

fun Item.getAttributeRequirementsInfoExt() = StringBuffer().apply {
    for (attribute in PlayerAttribute.attributes) {
        val requirement = type.getAttributeRequirement(attribute)
        if (requirement > 1) { // don't report trivial requirements
            addLineBreak(this)
            append(attribute.name + " required: " + requirement)
        }
    }
}.toString()
