/*
 * Exposes the Selvinor player to radiation from a point. It plays a power discharge effect with
 * the radiation sound, then notifies the player. Both happen only when the player has line of
 * sight to the point and is within 320 pixels of it.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.onRadiationExposure
import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.extensions.proximity.isWithinDistanceOf

fun Area.performRadiationEffect(location: PixelPoint) {
  // Returns quietly when the area has no player. A non-null player that is not a SelvinorPlayer
  // makes the cast throw.
  val player = (this.player as SelvinorPlayer?) ?: return
  if (player.isInLOSOf(location) && (player as Entity).isWithinDistanceOf(location, PixelDistance(320))) {
    this.performPowerDischargeEffect(location, 0, SelvinorSounds.radiation)
    player.onRadiationExposure()
  }
}
