/*
 * Moves the view to the player's new area. It swaps the area listener from the old area to the new
 * one, clears status messages and plays the arrival sound.
 */
package solnofen.gui.frames.playframe.extensions

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.gui.frames.playframe.PlayFrame
import solnofen.sounds.Sounds

fun PlayFrame.onPlayerArrivedAtArea(player: Player) {
  // Remove the existing area listener (if any)
  areaView.area
    ?.takeIf { areaListener != null }
    ?.removeListener(areaListener!!)

  val area = player.area
  areaView.area = area
  areaView.viewpointEntity = player

  // Listen to the new area
  areaListener = createAreaListener()
  area.addListener(areaListener!!)
  statusMessagesDisplay.clear()
  areaView.shouldDisplay = true

  Sounds.arrivedAtArea.play()
}
