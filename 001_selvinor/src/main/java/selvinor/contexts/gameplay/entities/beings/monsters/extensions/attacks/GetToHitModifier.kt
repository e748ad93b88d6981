package selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Returns the Selvinor modifier to a monster's melee attack roll against the player; Selvinor's rules act on
 * the player's defense instead, so there is none.
 */
@Suppress("UNUSED_PARAMETER")
fun getToHitModifier(monster: Monster, player: Player, attack: MonsterAttack): Int = 0
