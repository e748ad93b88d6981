package solnofen.contexts.gameplay.entities.beings

import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

var onBeingHitByMonster_PreDamage: (Being, Monster, MonsterAttack, Int, Int) -> Boolean =
  { _, _, _, _, _ -> false }

var onBeingHitByMonster_PostDamage: (Being, Monster, MonsterAttack, Int, Int) -> Unit =
  { _, _, _, _, _ -> }
