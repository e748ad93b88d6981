/*
 * Describes a power: its level, tooltip, use type and point costs.
 */
package selvinor.contexts.playerpowerselection.domain.model

interface Power {
  val name: String

  val level: Level

  val tooltipText: String

  val isActiveUse: Boolean

  val magicPointCost: Int

  val clericalPointCost: Int
}
