/*
 * Marks a level that has a display name.
 */
package selvinor.contexts.playerlevelselection.domain.model

interface Level {
  val name: String
}
