/*
 * Compares an attack number plus this being's incoming modifier with its defense; a tie hits:
 * defense 12, number 10, modifier 3 gives missedBy -1, hitBy 1.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

import solnofen.contexts.gameplay.entities.beings.Being

fun Being.isAHit(number: Int, attackType: AttackType, attacker: Being?): IsAHitResult {

  val missedBy = getDefense(attackType, attacker) - (number + modifierOnIncomingAttack)
  val hit = missedBy <= 0
  val hitBy = -missedBy

  return IsAHitResult(hit, hitBy, missedBy)

}
