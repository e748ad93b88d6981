/*
 * Defines the six player classes, each grouping levels from PlayerLevels. The object initializes
 * on first access, so PlayerClass.classes and its name lookup stay empty until PlayerClasses is
 * touched; they are then filled in the order declared below.
 */
package selvinor.contexts.gameplay.entities.beings.player

object PlayerClasses {
	/**
	 * contains compares levels by name through PlayerLevel.equals, so any level with a name listed
	 * here counts as this class's.
	 */
	val warrior = PlayerClass(
		"Warrior",
		listOf(
			PlayerLevels.fighter,
			PlayerLevels.monk, PlayerLevels.paladin, PlayerLevels.archer,
			PlayerLevels.superhero, PlayerLevels.neonKnight
		)
	)

	val thief = PlayerClass(
		"Thief", 
		listOf(
			PlayerLevels.thief,
			PlayerLevels.barbarian, PlayerLevels.ninja
		)
	)

	val magicUser = PlayerClass(
		"Magic-User",
		listOf(
			PlayerLevels.wizard,
			PlayerLevels.sorcerer, PlayerLevels.alchemist,
			PlayerLevels.battlemage, PlayerLevels.scientist
		)
	)

	val cleric = PlayerClass(
		"Cleric",
		listOf(
			PlayerLevels.cleric,
			PlayerLevels.druid, PlayerLevels.priest,
			PlayerLevels.deathCaster
		)
	)

	val monster = PlayerClass(
		"Monster",
		listOf(
			PlayerLevels.werewolf,
			PlayerLevels.minotaur, PlayerLevels.troll, PlayerLevels.giant,
			PlayerLevels.subvampire
		)
	)

	val exotic = PlayerClass(
		"Exotic",
		listOf(
			PlayerLevels.mutatedSpider,
			PlayerLevels.pixie, PlayerLevels.kangadillo,
			PlayerLevels.demon, PlayerLevels.cyborg
		)
	)
}
