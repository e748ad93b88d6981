/*
 * Marks a power level, whose name becomes a group heading.
 */
package selvinor.contexts.playerpowerselection.domain.model

interface Level {
  val name: String
}
