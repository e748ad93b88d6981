/*
 * Global registries that every MonsterType1 fills from its init block.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.types

val monsterTypes = mutableListOf<MonsterType>()
val nameToMonsterTypeMap = hashMapOf<String, MonsterType>()
