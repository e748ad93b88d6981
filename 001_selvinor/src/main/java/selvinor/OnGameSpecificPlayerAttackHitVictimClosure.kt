/*
 * Forwards a player's hit on a victim to onSelvinorAttackHitVictim, as a (Player, Weapon, Being,
 * Int) -> Unit object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.attacks.onSelvinorAttackHitVictim
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

internal object OnGameSpecificPlayerAttackHitVictimClosure : (Player, Weapon, Being, Int) -> Unit {
  override fun invoke(player: Player, weapon: Weapon, victim: Being, actualDamage: Int) {
    // The player becomes the receiver, and the weapon, victim and actual damage are passed in that
    // order.
    player.onSelvinorAttackHitVictim(weapon, victim, actualDamage)
  }
}
