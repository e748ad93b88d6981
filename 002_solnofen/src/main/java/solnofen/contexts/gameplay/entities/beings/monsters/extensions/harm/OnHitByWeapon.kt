/*
 * Turns a raw weapon hit into a Damage and applies it to the monster. The damage is first adjusted
 * by the type's weapon-plus requirement, then by the edged-weapon factor for less-vulnerable
 * types, and finally handed to takeDamage.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.harm

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.extensions.affectByWeaponPlusNeededToHit
import solnofen.contexts.gameplay.entities.damage.extensions.affectForEdgedWeapons
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

fun Monster.onHitByWeapon(weapon: Weapon, wielder: Being, damageAmount: Int) {
  val damage = Damage(damageAmount, weapon.weaponType.damageForm, wielder, weapon)
  damage.affectByWeaponPlusNeededToHit(type.weaponPlusNeededToHit)

  // Fires only when a nonzero hit was cut to zero by the weapon-plus step. It runs before the
  // edged-weapon step, so any later reduction by that factor never triggers the message.
  if ((damageAmount != 0) && (damage.amount == 0) && (wielder is Player)) {
    wielder.onMessage("Your weapon may not be able to damage this monster.", MessageType.status)
  }

  if (type.isLessVulnerableToEdgedWeapons) {
    damage.affectForEdgedWeapons(0.5f)
  }

  takeDamage(damage)
}
