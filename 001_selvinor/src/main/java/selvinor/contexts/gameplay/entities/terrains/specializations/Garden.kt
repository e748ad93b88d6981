/*
 * Rewards the first player to arrive with one of three outcomes rolled when the garden is created:
 * a ration, a random potion or gem from itemTypes, or a hostile scum shamble. onBeingArrival does
 * the one-time payout. Each outcome spawns its entity at a nearby passable spot, or at the
 * garden's own location when none is found.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.ItemType1
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.TreasureTypes
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomInt

/**
 * A rare and potentially rich reward.
 */

class Garden : Terrain1() {
	
	//---Private Properties--------------------------------------------------
	
	private val contentsRoll = randomInt(1, 5)
	/**
	 * Set on the first player arrival. After that, every arrival returns false without spawning
	 * anything.
	 */
	private var visited = false
	
	//---Public Functions----------------------------------------------------
	
	override fun onBeingArrival(
		being: Being,
	):
	Boolean {
		
		// Non-player beings never trigger or use up the garden.
		if (being !is Player ||
			this.visited) return false
		
		this.visited = true
		
		val area = this.area
		
		// The roll runs from 1 to 5. A roll of 1 to 3 gives a ration (three in five), 4 gives an
		// item (one in five), and 5 gives the monster (one in five).
		when (this.contentsRoll) {
			
			in 1..3 -> {
				
				val itemEntity = createItemEntity(createGroupableItem(GroupableItemTypes.ration))
				// Items use the walking-without-hands movement type to find a passable rectangle
				// of the item's size.
				var location = area.getNearbyPassibleRectangleLocation(this.location, itemEntity.size,
					MovementType.WALKING_NO_HANDS)
				if (location == null) location = this.location
				area.addEntity(itemEntity, location)
				
				being.onMessage("You glean some food from this garden!", MessageType.important)
			}
			4 -> {

				// Picks an index from 0 to itemTypes.size - 1, so any entry in itemTypes can be
				// chosen.
				val item = createItem(itemTypes[randomInt(0, itemTypes.size - 1)])
				val itemEntity = createItemEntity(item)
				var location = area.getNearbyPassibleRectangleLocation(this.location, itemEntity.size,
					MovementType.WALKING_NO_HANDS)
				if (location == null) location = this.location
				area.addEntity(itemEntity, location)

				being.onMessage("You find an item buried in this garden!", MessageType.important)
			}
			else -> {
				
				val monster = createMonster(SelvinorMonsterTypes.scumShamble)
				// The monster's own size and movement type decide where it can be placed.
				var location = area.getNearbyPassibleRectangleLocation(this.location, monster.size,
					monster.movementType)
				if (location == null) location = this.location
				area.addEntity(monster, location)
				
				being.onMessage("Hidden within this garden is a scum shamble!", MessageType.important)
			}
		}
		
		// True only after the one-time payout; non-players and repeat visits return false.
		return true
	}
	
	//---Class Values--------------------------------------------------------
	
	companion object {
		
		/**
		 * Nine candidates for the item outcome: five potions and four treasures. An entry added
		 * here joins the draw with no other change.
		 */
		private val itemTypes: Array<ItemType1> = arrayOf(
			NonGroupableItemTypes.potionOfStrength,
			NonGroupableItemTypes.potionOfIntelligence,
			NonGroupableItemTypes.potionOfJudgement,
			NonGroupableItemTypes.potionOfAgility,
			NonGroupableItemTypes.potionOfEndurance,
			TreasureTypes.pearl,
			TreasureTypes.aquamarineGemstone,
			TreasureTypes.peridotGemstone,
			TreasureTypes.opalGemstone,
		)
	}
}
