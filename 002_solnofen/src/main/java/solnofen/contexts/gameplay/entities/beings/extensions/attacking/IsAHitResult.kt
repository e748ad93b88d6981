/*
 * Outcome of a to-hit check; the defaults describe a miss by zero.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.attacking

data class IsAHitResult(
  val hit: Boolean = false,
  val hitBy: Int = 0,
  val missedBy: Int = 0
)
