package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeModifierProvider
import solnofen.contexts.gameplay.entities.items.types.ItemType

/**
 * Any specific modifier applied on top of the generic logic.
 */
var computeGameSpecificPlayerDefenseModifierVsAttack: Player.(attackType: AttackType, attacker: Being?) -> Int = { _, _ -> 0 }

/**
 * Ask the game-specific implementation for the defense modifier for the specified [AttackType]
 *
 * By default this is the same for all attack types and uses the standard defense modifier, but
 * game-specific implementations may return a different value.
 */
var computeItemDefenseModifierVsGameSpecificAttack: ItemType.(AttackType) -> Int? = { _ -> null }

fun Player.getDefenseAsPlayer(attackType: AttackType, attacker: Being?): Int {
    var defense = 0
    for (item in items.compressEquippedItems()) {
        // A non-null game-specific value replaces the item's standard defense modifier for this
        // attack type; null falls back to the standard one.
        defense += item.type.computeItemDefenseModifierVsGameSpecificAttack(attackType)
            ?: item.type.defenseModifier
    }
    defense += PlayerAttributeModifierProvider.defenseModifierForAgility(attributeValues.agility)
    defense += computeGameSpecificPlayerDefenseModifierVsAttack(attackType, attacker)
    // Paralysis takes a flat 10 after all other modifiers, so the result can go negative.
    if (isParalyzed)
        defense -= 10
    return defense
}
