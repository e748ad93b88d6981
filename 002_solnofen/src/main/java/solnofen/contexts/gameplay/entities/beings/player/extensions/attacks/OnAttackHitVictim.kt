/*
 * Forwards a landed hit to the weapon in the hand that attacked, then to a replaceable
 * game-specific hook that does nothing by default.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.attacks

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

/**
 * Called when the player's attack hits a victim.
 */
fun Player.onAttackHitVictim(victim: Being, damage: Int, offhand: Boolean) {
    val weapon = if (!offhand) weapon!! else offhandWeapon!!
    weapon.onHitVictim(victim, this, damage)
    // The hook runs after the weapon's own handler and receives the same weapon, victim and
    // damage.
    onGameSpecificPlayerAttackHitVictim(this, weapon, victim, damage)
}

var onGameSpecificPlayerAttackHitVictim : (Player, Weapon,
                                           Being, Int) -> Unit =
        { _, _, _, _ -> }
