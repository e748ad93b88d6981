/*
 * Reacts after a player takes damage. It records hits that matter for lay hands, and under a
 * retributive shield it strikes back at an adjacent foe.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer

import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo

fun Player.onDamagedAsSelvinorPlayer(damage: Damage) {
  // The cast throws unless this player is a SelvinorPlayer.
  val player = this as SelvinorPlayer
  if (damage.amount > 2 && damage.form != DamageForms.exertion) {
    player.selvinorStatuses.onDamagedSinceLayHands()
  }
  if (damage.foe != null && player.selvinorStatuses.hasRetributiveShield && this.isNextTo(damage.foe!!)) {
    // The foe takes the same amount as blunt impact, whatever form the original damage had.
    damage.foe!!.takeDamage(Damage(damage.amount, DamageForms.bluntImpact))
  }
}
