/*
 * Marks a player class that has a display name.
 */
package selvinor.contexts.playerlevelselection.domain.model

interface PlayerClass {
  val name: String
}
