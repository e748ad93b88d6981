/*
 * Trap whose effect is handed entirely to the player's onGustOfWindTrap extension; detection,
 * visibility and removal come from Trap1.
 */
package solnofen.contexts.gameplay.entities.terrains.traps.specializations

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.terrains.onGustOfWindTrap
import solnofen.contexts.gameplay.entities.terrains.traps.Trap1

class GustOfWindTrap : Trap1() {

   override fun spring(player: Player) {
      player.onGustOfWindTrap()
   }
}
