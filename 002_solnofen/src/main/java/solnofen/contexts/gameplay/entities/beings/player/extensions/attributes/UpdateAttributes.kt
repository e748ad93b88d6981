/*
 * Recomputes each player attribute as its base value plus the matching modifier from every
 * compressed equipped item, then passes it through a replaceable game-specific hook. Only changed
 * values are stored, and a stored value of zero or less deals damage equal to current hit points.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms

fun Player.updateAttributes() {
    val equippedItems = items.compressEquippedItems()
    for ((index, item) in PlayerAttribute.attributes.withIndex()) {
        var newValue = attributeValues.getBaseAttribute(item)
        for (equippedItem in equippedItems) {
            // Modifiers are indexed in the same order as PlayerAttribute.attributes.
            newValue += equippedItem.type.attributeModifiers[index]
        }
        newValue = updateGameSpecificPlayerAttribute(this, item, newValue)
        if (attributeValues.getAttribute(item) != newValue) {
            attributeValues.onAttributeComputed(item, newValue)
            if (newValue <= 0) {
                takeDamage(Damage(hitPoints, DamageForms.attributeAtZero))
            }
        }
    }
}

var updateGameSpecificPlayerAttribute = { _: Player, _: PlayerAttribute, newValue: Int ->
    newValue
}
