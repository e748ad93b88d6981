/*
 * Computes a player's damage bonus for the main or offhand weapon. It adds the weapon type's
 * modifier and a replaceable game-specific hook, plus a strength-based modifier for melee weapons
 * only.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeModifierProvider
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon

/**
 * Any specific modifier applied on top of the generic logic.
 */
var computeGameSpecificPlayerDamageModifier: Player.(Boolean) -> Int = { _ -> 0 }

fun Player.computeDamageModifier(isForOffhand: Boolean): Int {
    var modifier = 0
    val weapon = if (!isForOffhand) weapon else offhandWeapon
    // The selected hand must hold a weapon, because the !! throws if it is empty.
    modifier += weapon!!.weaponType.damageModifier
    modifier += computeGameSpecificPlayerDamageModifier(isForOffhand)
    // Ranged weapons get no strength bonus.
    if (!weapon.weaponType.isRanged) {
        modifier += PlayerAttributeModifierProvider.damageModifierForStrength(attributeValues.strength)
    }
    return modifier
}
