package solnofen.contexts.gameplay.entities.beings

import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

/**
 * Hook called when a being is hit by a monster, before damage is applied;
 * returning true skips the damage.
 */
var onBeingHitByMonster_PreDamage: (Being, Monster, MonsterAttack, Int, Int) -> Boolean =
  { _, _, _, _, _ -> false }

/**
 * Hook called after a being hit by a monster has taken the damage.
 */
var onBeingHitByMonster_PostDamage: (Being, Monster, MonsterAttack, Int, Int) -> Unit =
  { _, _, _, _, _ -> }
