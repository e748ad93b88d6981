/*
 * Forwards a monster's hit on a player to onHitByGameSpecificMonster, as a function object.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.onHitByGameSpecificMonster
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object OnPlayerHitByGameSpecificMonsterClosure : (Player, Monster, MonsterAttack, Int, Int) -> Unit {
  override fun invoke(player: Player, monster: Monster, attack: MonsterAttack, rolledDamage: Int, actualDamage: Int) {
    // The rolled and the actual damage are passed on in that order, with the player as receiver.
    player.onHitByGameSpecificMonster(monster, attack, rolledDamage, actualDamage)
  }
}
