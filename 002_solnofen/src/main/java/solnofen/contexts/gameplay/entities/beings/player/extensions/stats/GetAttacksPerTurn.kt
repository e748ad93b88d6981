/*
 * Counts attacks per turn for the main or offhand weapon as the weapon type's attack count plus
 * extras from a replaceable game-specific hook that receives that weapon.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

/**
 * Any specific modifier applied on top of the generic logic.
 */
var computeExtraAttacksPerTurnForGameSpecificPlayer: Player.(Weapon) -> Int = { 0 }

fun Player.getAttacksPerTurn(offhand: Boolean): Int {
    var attacks = 0
    val weapon = if (!offhand) weapon else offhandWeapon
    if (weapon != null) {
        attacks += weapon.weaponType.numAttacks
        attacks += computeExtraAttacksPerTurnForGameSpecificPlayer(weapon)
        return attacks
    }
    // An empty hand gives zero attacks, and the hook is never called.
    return 0
}
