/*
 * Contract for a trap terrain: it tracks whether it has been detected and any chest it is set on,
 * and applies its effect to a player when sprung.
 */
package solnofen.contexts.gameplay.entities.terrains.traps

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest

interface Trap : Terrain {

   val isDetected: Boolean
   val chest: Chest?

   fun setOnChest(chest: Chest)
   fun spring(player: Player)
   fun onDetected()

}
