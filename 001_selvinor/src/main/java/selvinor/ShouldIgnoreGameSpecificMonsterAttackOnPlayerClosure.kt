/*
 * A stateless singleton function of a player, an attacking monster and its attack, returning the
 * Selvinor shouldIgnoreMonsterAttack result unchanged.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.harm.shouldIgnoreMonsterAttack
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object ShouldIgnoreGameSpecificMonsterAttackOnPlayerClosure : (Player, Monster, MonsterAttack) -> Boolean {
  /**
   * The monster and attack are passed through in the order received.
   */
  override fun invoke(player: Player, monster: Monster, attack: MonsterAttack) =
      player.shouldIgnoreMonsterAttack(monster, attack)
}
