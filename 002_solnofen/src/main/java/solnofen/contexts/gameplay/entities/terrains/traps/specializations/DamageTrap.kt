/*
 * Trap whose effect deals blunt-impact damage to the player, with the amount drawn from
 * randomInt(1, 6) anew on each spring; detection, visibility and removal come from Trap1.
 */
package solnofen.contexts.gameplay.entities.terrains.traps.specializations

import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.terrains.traps.Trap1
import solnofen.util.math.randomInt

class DamageTrap : Trap1() {

   override fun spring(player: Player) {

      player.takeDamage(Damage(randomInt(1, 6), DamageForms.bluntImpact))
   }
}
