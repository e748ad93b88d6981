/*
 * Applies the effect of an item the player uses. The item is identified first, and its type then
 * selects the effect: a full heal, a raise of one base attribute, or poisoning.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.extensions.damage.healFully as healBeingFully
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.incrementBaseAttribute
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes

/**
 * Called when the player uses an item; the item becomes known, and a potion takes its effect.
 */
fun Player.onUsedItem(item: Item) {
    // The item is identified whatever its type, so even an item with no effect below becomes
    // known.
    item.identify()

    // Types not listed have no effect beyond being identified. Poison of 10 reaches the cap that
    // onPoisoned keeps, so that potion gives the strongest poison at once.
    when (item.type) {
        NonGroupableItemTypes.potionOfHealing -> healBeingFully()
        NonGroupableItemTypes.potionOfStrength -> incrementBaseAttribute(PlayerAttributes.strength)
        NonGroupableItemTypes.potionOfIntelligence -> incrementBaseAttribute(PlayerAttributes.intelligence)
        NonGroupableItemTypes.potionOfJudgement -> incrementBaseAttribute(PlayerAttributes.judgement)
        NonGroupableItemTypes.potionOfAgility -> incrementBaseAttribute(PlayerAttributes.agility)
        NonGroupableItemTypes.potionOfEndurance -> incrementBaseAttribute(PlayerAttributes.endurance)
        // a super-strength poison
        NonGroupableItemTypes.potionOfPoison -> statuses.onPoisoned(10)
        else -> {}
    }
}
