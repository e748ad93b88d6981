/*
 * Shared AttackType instances for melee and old projectile attacks, using default delay and no
 * light.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import solnofen.sounds.Sounds

object AttackTypes {
  val meleeAttack = AttackType("meleeAttack", Sounds.meleeAttack)
  val oldProjectile = AttackType("oldProjectile", Sounds.oldProjectile)
}
