/*
 * Sends a radiation wave out from a point as a square ring of visual effects that grows one tile
 * per step, then irradiates the beings it reached. Each ring is added, shown for 30 ms and removed
 * inside its own change groups before the next ring is drawn. Damage is applied only after the
 * whole animation has played.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.sounds.SelvinorSounds

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesOccurred
import solnofen.contexts.gameplay.areas.extensions.reporting.onGroupOfChangesToOccur
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.extensions.proximity.contains
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange
import solnofen.util.sleepThread

fun Area.performRadWaveEffect(location: PixelPoint, strength: Int) {
  this.onSoundIssued(SelvinorSounds.radWave, location)
  // The one list is reused for every ring and cleared at the start of each step, so only the
  // current ring's effects are removed.
  val effects = arrayListOf<VisualEffect1>()
  val imageName = "radWave"
  for (i in 1..strength) {
    effects.clear()
    this.onGroupOfChangesToOccur()
    // the top and bottom rows of a square ring i tiles out from the location
    for (j in (-i)..i) for (k in -1..1 step 2) {
      val effect = VisualEffect1(imageName)
      this.addEntity(effect, PixelPoint(
          location.x + (j * 32), location.y + (k * i * 32)))
      effects.add(effect)
    }
    // the left and right columns of that ring, without its corners
    for (j in (-i + 1)..(i - 1)) for (k in -1..1 step 2) {
      val effect = VisualEffect1(imageName)
      this.addEntity(effect, PixelPoint(
          location.x + (k * i * 32), location.y + (j * 32)))
      effects.add(effect)
    }
    this.onGroupOfChangesOccurred()
    // Blocks the calling thread for 30 ms per ring, so strength 5 takes about 150 ms before any
    // damage is dealt.
    sleepThread(30L)
    this.onGroupOfChangesToOccur()
    for (effect in effects) this.removeEntity(effect)
    this.onGroupOfChangesOccurred()
  }
  // The reach is strength × 32 pixels, which matches the outermost ring.
  for (being in this.beings.getEntitiesInRange(location, PixelDistance(strength * 32))) {
    // Beings that contain the centre point are left out of the damage.
    if (!being.contains(location)) {
      // The avoid value rises with strength using integer division. For example, strength 5 gives
      // 8 + 2 = 10.
      val result = being.avoid(8 + (strength / 2))
      if (!result.avoided) {
        being.takeDamage(Damage(
            (if (result.superAvoided) (being.hitPoints / 2) else being.hitPoints),
            DamageForms.radiation))
      }
    }
  }
}
