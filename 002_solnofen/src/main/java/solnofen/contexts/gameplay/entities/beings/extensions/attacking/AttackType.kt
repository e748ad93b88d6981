/*
 * Holds an attack's image, sound and animation timing; light radius defaults to zero, meaning no
 * light.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import solnofen.sounds.Sound

open class AttackType(
  val imageName: String,
  val sound: Sound,
  val minAnimationDelay: Int = defaultAttackTypeMinAnimationDelay,
  val lightTileRadius: Int = 0
)
