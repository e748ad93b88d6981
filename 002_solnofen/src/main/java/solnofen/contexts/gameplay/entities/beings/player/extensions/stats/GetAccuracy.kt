/*
 * Computes a player's to-hit value for either hand as agility plus the weapon type's hit modifier
 * plus a replaceable game-specific hook.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon

/**
 * Any specific modifier applied on top of the generic logic.
 */
var computeGameSpecificPlayerAccuracyModifier: Player.() -> Int = { 0 }

fun Player.getAccuracy(offhand: Boolean): Int {
    var accuracy = attributeValues.agility
    val weapon = if (!offhand) weapon else offhandWeapon
    // With an empty hand no weapon modifier is added, so the result is just agility plus the hook.
    if (weapon != null)
        accuracy += weapon.weaponType.toHitModifier
    accuracy += computeGameSpecificPlayerAccuracyModifier()
    return accuracy
}
