/*
 * Handles a player's attempt to repel a monster, and only living-dead types react. A monster that
 * fails its avoid roll against the strength flees, shows a "repelled" light effect with a sound
 * for a moment, may be destroyed, and then refocuses on the player.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.harm

import solnofen.contexts.gameplay.areas.effects.LightSourceVisualEffect
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

fun Monster.onLivingDeadRepel(repeller: Player, strength: Int) {
  if (!type.isLivingDead) return

  val result = avoid(strength)
  if (!result.avoided) {
    fleeFromPlayer(repeller)
    val effect = LightSourceVisualEffect("repelled", PixelDistance(TileDistance(4)))
    area.addEntity(effect, location)
    area.onSoundIssued(Sounds.livingDeadRepel, location)

    // Blocks the calling thread for 700 ms so the effect stays visible before removal.
    sleepThread(700L)

    area.removeEntity(effect)

    // A miss of 8 or more deals holy-power damage equal to the monster's current hitPoints.
    if (result.missedBy >= 8) {
      takeDamage(Damage(hitPoints, DamageForms.holyPower))
    }

    focusOnPlayer()
  }
}
