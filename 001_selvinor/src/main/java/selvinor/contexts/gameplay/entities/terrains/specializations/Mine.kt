/*
 * Holds contents, rolled at creation, that a player claims by calling onPlayerEnters: nothing, a
 * gemstone dropped nearby, or a giant worm or acid dragon spawned nearby. Only the first entry
 * resolves the roll; later entries report the mine as empty. An item or monster goes to a nearby
 * passable spot that fits its size, or to the mine's own location if none is found.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.types.TreasureTypes
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomBoolean
import solnofen.util.math.randomInt

/**
 * The risk of a monster is balanced by the reward.
 */

class Mine : Terrain1() {
	
	//---Private Values----------------------------------------------------------------
	
	private val contentsRoll = randomInt(1, 10)
	/**
	 * Set on the first entry whatever the roll, so an empty roll also uses up the mine.
	 */
	private var visited = false
	
	//---Public Functions--------------------------------------------------------------
	
	fun onPlayerEnters(
		
		player: Player,
	) {
		
		if (this.visited) {
			
			player.onMessage("This mine is empty.")
			return
		}
		
		this.visited = true
		
		val area = this.area
		
		// The roll runs from 1 to 10. A roll of 1 to 4 is empty (four in ten), 5 to 7 gives a
		// gemstone (three in ten), and 8 to 10 gives a monster (three in ten).
		when (this.contentsRoll) {
			
			in 1..4 -> {
				
				// Same text as a repeat visit, so the player cannot tell an empty roll from a mine
				// already visited.
				player.onMessage("This mine is empty.")
			}
			in 5..7 -> {
				
				player.onMessage("You find a precious gemstone!", MessageType.important)
				// An index from 0 to gemstoneTypes.size - 1 covers all ten entries.
				val itemEntity = createItemEntity(createItem(gemstoneTypes[randomInt(0,
					gemstoneTypes.size - 1)]))
				var location = area.getNearbyPassibleRectangleLocation(this.location, itemEntity.size,
					MovementType.WALKING_NO_HANDS)
				if (location == null) location = this.location
				area.addEntity(itemEntity, location)
			}
			else -> {
				
				player.onMessage("This mine is the lair of a powerful creature!", MessageType.important)
				// Each of the two monsters is chosen with even odds.
				val monster = createMonster(if (randomBoolean) SelvinorMonsterTypes.giantWorm else
					SelvinorMonsterTypes.acidDragon)
				var location = area.getNearbyPassibleRectangleLocation(this.location, monster.size,
					monster.movementType)
				if (location == null) location = this.location
				area.addEntity(monster, location)
			}
		}
	}
	
	//---Class Values--------------------------------------------------------------------
	
	companion object {
		
		/**
		 * Ten gemstones, five regular and five large. The draw covers the whole array, so adding
		 * entries needs no other change.
		 */
		private val gemstoneTypes: Array<ItemType1> = arrayOf(
			TreasureTypes.emerald,
			TreasureTypes.sapphire,
			TreasureTypes.ruby,
			TreasureTypes.diamond,
			TreasureTypes.jacinthGemstone,
			TreasureTypes.largeEmerald,
			TreasureTypes.largeSapphire,
			TreasureTypes.largeRuby,
			TreasureTypes.largeDiamond,
			TreasureTypes.largeJacinthGemstone,
		)
	}
}
