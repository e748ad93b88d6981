/*
 * Base trap that stays invisible until detected and springs through attemptToSpring, either when a
 * player steps onto it or when the player interacts with it. Detection sets a flag only this class
 * can write, swaps in the detected image and announces the change. Subclasses override the empty
 * spring to supply the effect.
 */
package solnofen.contexts.gameplay.entities.terrains.traps

import solnofen.getImage
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.traps.extensions.attemptToSpring
import solnofen.contexts.gameplay.entities.terrains.traps.extensions.indicateDetection

open class Trap1 : Terrain1(), Trap {

   var mutableIsDetected = false
      private set

   override val isDetected
      get() = mutableIsDetected

   override var chest: Chest? = null

   override fun setOnChest(chest: Chest) {
      this.chest = chest
   }

   override val isVisible
      get() = isDetected

   override fun spring(player: Player) {}

   override fun onDetected() {
      mutableIsDetected = true
      image = "detectedTrap".getImage()
      indicateDetection()
   }

   /**
    * Returns true only for a player arriving on a trap with no chest, so a trap set on a chest
    * springs only through onInteractionWithPlayer.
    */
   override fun onBeingArrival(being: Being) =
      if (being is Player && chest == null)
         attemptToSpring(being).let { true }
      else
         false

   override fun onInteractionWithPlayer(player: Player) =
      attemptToSpring(player).let { true }
}
