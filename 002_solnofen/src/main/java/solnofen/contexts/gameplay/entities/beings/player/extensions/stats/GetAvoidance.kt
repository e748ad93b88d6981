/*
 * Lowers a given base avoidance by each equipped item's avoidance modifier and by an
 * agility-derived modifier.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeModifierProvider

fun Player.getAvoidance(base: Int): Int {
    var avoidance = base
    for (item in items.compressEquippedItems()) {
        avoidance -= item.type.avoidanceModifier
    }
    // For example, base 10 with item modifiers 2 and 1 and an agility modifier of 3 gives 4.
    avoidance -= PlayerAttributeModifierProvider.avoidanceModifierForAgility(attributeValues.agility)
    return avoidance
}
