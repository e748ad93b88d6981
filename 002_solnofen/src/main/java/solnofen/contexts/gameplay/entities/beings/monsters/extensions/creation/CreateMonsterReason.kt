/*
 * Holds the message shown when a monster is created for this reason.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.creation

class CreateMonsterReason(val message: String)
