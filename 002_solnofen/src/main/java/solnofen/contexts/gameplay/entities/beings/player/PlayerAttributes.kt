/*
 * Holds five named player attributes as single shared PlayerAttribute instances, created when the
 * object is first used.
 */
package solnofen.contexts.gameplay.entities.beings.player

/** The basic attributes a player has. */
object PlayerAttributes {
    val strength = PlayerAttribute("strength")
    val intelligence = PlayerAttribute("intelligence")
    val judgement = PlayerAttribute("judgement")
    val agility = PlayerAttribute("agility")
    val endurance = PlayerAttribute("endurance")


}
