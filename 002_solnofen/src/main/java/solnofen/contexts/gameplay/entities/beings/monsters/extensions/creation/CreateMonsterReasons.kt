/*
 * Shared creation reasons whose messages are shown to a player in line of sight.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation

object CreateMonsterReasons {

    val generation = CreateMonsterReason("generates!")

    val summoning = CreateMonsterReason("summons!")

    val split = CreateMonsterReason("splits!")
}
