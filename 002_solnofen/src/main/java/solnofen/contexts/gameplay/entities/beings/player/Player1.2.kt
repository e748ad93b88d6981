package solnofen.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

typealias CreatePlayerAttributeValues = (player: Player, startingValues: List<Int>) -> PlayerAttributeValues
typealias CreatePlayerLevelValues = (player: Player) -> PlayerLevelValues
typealias CreatePlayerStats = (player: Player) -> PlayerStats
typealias CreatePlayerStatuses = (player: Player) -> PlayerStatuses

var createPlayerAttributeValues: CreatePlayerAttributeValues = { player, startingValues -> PlayerAttributeValues1(player, startingValues) }
var createPlayerLevelValues: CreatePlayerLevelValues = { player -> PlayerLevelValues1(player) }
var createPlayerStats: CreatePlayerStats = { player -> PlayerStats1(player) }
var createPlayerStatuses: CreatePlayerStatuses = { player -> PlayerStatuses1(player) }

var shouldIgnoreGameSpecificMonsterAttackOnPlayer = { _: Player, _: Monster, _: MonsterAttack -> false }
var onPlayerHitByGameSpecificMonster = { _: Player, _: Monster, _: MonsterAttack, _: Int, _: Int -> }
