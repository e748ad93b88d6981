package solnofen.contexts.gameplay.entities.beings.monsters

import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType

/**
 * Computes a monster's defense against the given type of attack; by default, its type's defense.
 */
var computeGameSpecificMonsterDefense: (Monster, AttackType) -> Int = { monster, _ -> monster.type.defense }
