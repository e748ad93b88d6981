/*
 * Flashes light over every tile around a point that lies within strength tiles and can be seen
 * from it. The flash is shown for 100 ms and then removed. Afterwards, beings in line of sight and
 * range, other than the emitter, must avoid or be paralyzed. The flash is added and removed in
 * separate change groups.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOSAndRange
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeParalyzed
import solnofen.util.sleepThread

fun Area.performStunFlashEffect(location: PixelPoint, strength: Int, emitter: Being?) {
  this.onGroupOfChangesToOccur()
  val spot = MutablePixelPoint()
  val range = TileDistance(strength)
  val rangeInPixels = PixelDistance(range.distance * 32)
  val effects: MutableList<VisualEffect1> = arrayListOf()
  val imageName = "flash"
  // Scans the full square of side 2 × strength + 1 tiles. The distance check then drops the
  // corners that lie beyond the pixel range.
  for (i in -range.distance..range.distance) for (j in -range.distance..range.distance) {
    spot.set(location.x + (i * 32), location.y + (j * 32))
    if (isDistanceAtMost(location, spot, rangeInPixels) && this.canSeeExt(location, spot).canSee) {
      // Kotlin's % keeps the sign, but -8 % 8 is still 0. Tiles such as (0,0), (3,5) and (-4,-4)
      // therefore become light sources with a 2-tile radius.
      val effect = if (((i + j) % 8) == 0) LightSourceVisualEffect(imageName, PixelDistance(TileDistance(2))) else VisualEffect1(imageName)
      this.addEntity(effect, spot)
      effects += effect
    }
  }
  this.onGroupOfChangesOccurred()

  this.onSoundIssued(SelvinorSounds.flash, location)
  // The sound is issued after the flash is drawn, and the thread then blocks for 100 ms before the
  // tiles are removed.
  sleepThread(100L)

  this.onGroupOfChangesToOccur()
  for (effect in effects) this.removeEntity(effect)
  this.onGroupOfChangesOccurred()

  for (being in this.getEntitiesInLOSAndRange(location, PixelDistance(strength * 32), this.beings)) {
    // A null emitter excludes no one. The avoid value is strength / 2 with integer division, so
    // strength 5 gives 2. Beings that fail are paralyzed with the value 3.
    if (((emitter == null) || (being != emitter)) && !being.avoid(strength / 2).avoided) being.becomeParalyzed(3)
  }
}
