/*
 * Provides debug shortcuts that change the live game around a player: healing, levelling, firing a
 * power, adjusting gold, identifying gear, teleporting, removing monsters or certain terrains, and
 * spawning entities beside the player. Both fixed entry points forward to performDebugAction with
 * a preset choice. That function casts the player to SelvinorPlayer and queues all of the work as
 * one WorkThread task, so every change happens when that task runs.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.beings.player.PlayerPowers
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.powers.usePower
import selvinor.contexts.gameplay.entities.beings.talkerBeings.types.SelvinorTalkerBeingTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes
import selvinor.contexts.gameplay.entities.terrains.specializations.Fountain
import selvinor.contexts.gameplay.entities.terrains.specializations.Garden
import selvinor.contexts.gameplay.entities.terrains.specializations.HolographicTrainer
import selvinor.contexts.gameplay.entities.terrains.specializations.Mine
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.contexts.gameplay.game.SelvinorGame
import solnofen.WorkThread
import solnofen.contexts.gameplay.areas.extensions.entities.getTerrainOfType
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.getExperienceNeededForLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.loseExperienceLevel
import solnofen.contexts.gameplay.entities.beings.talkerBeings.createTalkerBeing
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.items.types.AmmoTypes
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.weaponTypes
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.specializations.Chest
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.contexts.gameplay.game.Game
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation

/**
 * Forwards choice 2, which grants exactly the experience still missing for the next level.
 */
fun performDebugActionOne(player: Player)
{
	performDebugAction(player, 2)
}

/**
 * Forwards choice 9, which moves the player onto the area's down exit.
 */
fun performDebugActionTwo(player: Player)
{
	performDebugAction(player, 9)
}

/**
 * Any choice other than 1 to 12 falls through to the spawn branch, which is the only one that
 * reads subChoice and distance.
 */
fun performDebugAction(player: Player, choice: Int, subChoice: Int = 0, distance: Int = 1)
{
	// The cast throws on a non-Selvinor player before anything is queued.
	@Suppress("NAME_SHADOWING") val player = player as SelvinorPlayer
	
	WorkThread.queueTask {
		// The area is read when the task runs, not when it is queued.
		val area = player.area

		@Suppress("NON_EXHAUSTIVE_WHEN")
		when (choice)
		{
			1  ->
				player.takeHealing(player.maxHitPoints)
			// Adds the experience needed for the next level minus the current experience, e.g. 500
			// needed with 420 held gives 80.
			2  ->
				// add enough experience to reach the next level
				player.levelValues.onExperienceGained(
					getExperienceNeededForLevel(
						player.levelValues.level + 1
					) - player.levelValues.experience
				)
			// Builds a new point from the player's location and shifts it 160 pixels left, leaving
			// the player's own location untouched.
			3  ->
				// emit lightning to the left
				player.usePower(
					PlayerPowers.emitLightning, MutablePixelPoint(player.location).translate(
						-160, 0
					)
				)
			4  ->
			{
				// The plain cast throws if the inventory holds no gold.
				val c = player.items.inventory.getFirstItemOfType(GroupableItemTypes.gold) as Item
				
				c.quantity = c.quantity - 2
			}
			5  ->
			{
				// Does nothing if the left hand is empty.
				val sword = player.items.getEquippedItem(EquipLocation.LEFT_HAND)
				
				sword?.identify()
			}
			6  ->
			{
				// Throws if no terrain remains once chests and traps are excluded.
				val terrain = area.terrains.filter { it !is Chest && it !is Trap }.random()
				
				area.moveEntity(player, terrain.location)
			}
			7  ->
			{
				// Iterates over a copy so that removing monsters does not change the collection
				// being looped over.
				area.monsters.toList().forEach {
					area.removeEntity(it)
				}
			}
			// The y value is the area height times 32 minus 64, e.g. height 20 gives 576.
			8  ->
				area.moveEntity(player, PixelPoint(64, area.size.height * 32 - 64))
			// Throws if the area has no down exit.
			9  ->
				area.moveEntity(player, area.getTerrainOfType(SelvinorTerrainTypes.downExit)!!.location)
			10 ->
			{
				val i = area.items
				// Throws if the area has no items, or if the chosen one is not an ItemEntity.
				val item = i.random() as ItemEntity
				item.item.identify()
				area.moveEntity(player, MutablePixelPoint(item.location).translate(20, 0))
			}
			11 ->
			{
				// Covers every area of the current game, not only the player's.
				val game = Game.currentGame as SelvinorGame
				for (a in game.areas)
				{
					// The filter builds a separate list, so the removals do not disturb the
					// terrain collection being filtered.
					a.terrains.filter { it is Mine || it is Fountain || it is HolographicTrainer || it is Garden }
						.forEach {
							a.removeEntity(it)
						}
				}
			}
			12 ->
			{
				player.loseExperienceLevel()
			}
			else ->
			{
				// The spawn point is distance times 32 pixels right of the player, e.g. distance 1
				// gives 32.
				val location = MutablePixelPoint(player.location)
				location.translate(distance * 32, 0)
				// A subChoice of 1 to 10 picks a specific entity. Any other value, including the
				// default 0, spawns a stack of 20 sling stones.
				val e =
					when (subChoice)
					{
						1    -> createMonster(SelvinorMonsterTypes.giantSpider)
						2    -> createTerrain(SelvinorTerrainTypes.mine)
						3    -> createTalkerBeing(SelvinorTalkerBeingTypes.priest)
						4    -> createTerrain(SelvinorTerrainTypes.fountain)
						5    -> createTerrain(SelvinorTerrainTypes.garden)
						6    -> createItemEntity(createItem(SelvinorMagicItemTypes.necklaceOfOgreStrength.itemType))
						// Throws if no weapon type has that exact name.
						7    -> createItemEntity(createItem(weaponTypes.first { it.itemType.name == "dagger -1" }.itemType))
						8    -> createItemEntity(createItem(WeaponTypes.twoHandedSword.itemType))
						9    -> createItemEntity(createItem(SelvinorWeaponTypes.laserPistol.weaponType.itemType))
						10   -> createItemEntity(createItem(SelvinorWeaponTypes.slingOfHoming.itemType))
						else ->
							createItemEntity(
								createGroupableItem(AmmoTypes.slingStone, 20)
							)
					}
				(e as? ItemEntity)?.item?.identify()
				// Item entities are identified before they are added. Monsters, terrains and
				// talkers are added unchanged.
				player.area.addEntity(e, location)
			}
		}
	}
}
