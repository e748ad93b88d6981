/*
 * Drives the engine player's item and level rules through the real talkers of a new test game.
 * Each test finds the storekeeper, chamberlain or priest with talker, gives the player gold or
 * items, calls a player extension action and then checks gold, inventory, equipment and level
 * state. Gold comes from two places, the purse in the inventory and any gold stack lying at the
 * player's feet, and the buying test checks the order in which they are drawn. A Messages listener
 * records message text, so a refusal can be checked by its exact wording.
 */
package selvinor.contexts.gameplay.entities.beings.player

import javax.swing.JFrame
import selvinor.contexts.gameplay.entities.beings.talkerBeings.types.SelvinorTalkerBeingTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import selvinor.newTestGame
import solnofen.contexts.gameplay.areas.extensions.geometry.asPixelLocation
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.areas.geometry.TilePoint
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.PlayerListener
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.buyService
import solnofen.contexts.gameplay.entities.beings.player.extensions.actions.shutDoor
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.experienceRequiredForPlayerLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.getExperienceNeededForLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.getLevelForExperience
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.loseExperienceLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.experience.onRestoreLevelsService
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.createInventoryItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.buyItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.pickupItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.repairItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.sellItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.tryToUnequipItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.tryToUseItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Buyer
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.createItemEntity
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.items.types.AmmoTypes
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.gameplay.entities.talkers.ItemSeller
import solnofen.contexts.gameplay.entities.talkers.ServiceSeller
import solnofen.contexts.gameplay.entities.talkers.Services
import solnofen.contexts.gameplay.tiles.Tiles
import solnofen.contexts.playeritemsmanagement.domain.model.EquipLocation
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

/** The engine player's items, gold and levels, as the town's talkers and the play window use them. */
class PlayerItemsAndLevelsTest {

    /**
     * Collects the text of every message sent to the player once it is added as a listener;
     * message types and durations are ignored.
     */
    private class Messages : PlayerListener {
        val texts = ArrayList<String>()
        override fun onMessageReceived(message: String, messageType: MessageType, duration: Int) { texts += message }
    }

    /**
     * Matches by type with ==, and single() fails if the area holds no talker of that type or more
     * than one.
     */
    private fun Player.talker(type: Any): TalkerBeing = area.talkerBeings.single { it.type == type }

    @Test
    fun `buying pays from the purse and then from the gold at the feet, selling pays the buyer's offer`() {
        val player = newTestGame().player
        val storekeeper = player.talker(SelvinorTalkerBeingTypes.storekeeper) as ItemSeller
        val chamberlain = player.talker(SelvinorTalkerBeingTypes.chamberlain) as Buyer
        // 10 gold in the purse and 30 lying at the player's location give 40 in all.
        player.items.createInventoryItem(GroupableItemTypes.gold, 10)
        val atFeet = createItemEntity(createGroupableItem(GroupableItemTypes.gold, 30))
        player.area.addEntity(atFeet, player.location)

        val sword = storekeeper.itemsForSale.single { it.type == WeaponTypes.longSword.itemType }
        // The price is the seller's adjustment of the sword's BUY value, the same figure the test
        // then passes to buyItem.
        val price = storekeeper.getAdjustedItemPrice(sword, sword.getValue(ItemValueContext.BUY))
        player.buyItem(sword, price)
        assertEquals(0, player.stats.gold)
        // The purse is drawn first and the rest comes from the gold at the feet: a price of 25
        // empties the 10 in the purse and takes 15 of the 30, leaving 15, which is 40 minus 25.
        assertEquals(40 - price, atFeet.item.quantity)
        val bought = player.items.inventoryItems.single()
        // The inventory holds a new item of the sword's type, not the seller's own stock object.
        assertTrue(bought.type == sword.type && bought !== sword)
        // too dear: neither gold nor items change; nor does a repair that cannot be paid for
        player.buyItem(sword, 41)
        // After one degrade() the item is expected to be GOOD, and the repair that cannot be paid
        // for leaves it so.
        bought.degrade()
        player.repairItem(bought, 41)
        // The refused purchase added nothing, so the first sword is still the only item.
        assertEquals(listOf(bought), player.items.inventoryItems)
        assertEquals(ItemCondition.GOOD, bought.condition)
        assertEquals(40 - price, atFeet.item.quantity)

        val arrows = player.items.createInventoryItem(AmmoTypes.arrow, 20)
        // The offer is priced on a separate group of 5 arrows, so it matches the part sold rather
        // than the whole stack of 20.
        val offer = chamberlain.getAdjustedItemOffering(arrows, createGroupableItem(AmmoTypes.arrow, 5).getValue(ItemValueContext.SELL))
        player.sellItem(arrows, chamberlain, 5)
        // Selling 5 of 20 splits the stack and leaves 15 with the player.
        assertEquals(15, arrows.quantity)
        // The purse was empty before the sale, so its gold now equals the offer exactly.
        assertEquals(offer, player.stats.gold)
        // an equipped item comes off to be sold
        val dagger = createItem(WeaponTypes.dagger.itemType).also { player.items.equipItem(it, EquipLocation.RIGHT_HAND) }
        // The dagger is held in the right hand, not in the inventory, when it is sold.
        player.sellItem(dagger, chamberlain, 1)
        assertFalse(player.items.isItemEquipped(dagger) || dagger in player.items.inventoryItems)
        // The dagger adds its plain SELL value, not a figure passed through
        // getAdjustedItemOffering as the arrows' was.
        assertEquals(offer + dagger.getValue(ItemValueContext.SELL), player.stats.gold)
    }

    @Test
    fun `an item is picked up, potions take their effects, and a cursed item comes off only through the priest`() {
        val player = newTestGame().player
        val area = player.area
        val dagger = createItem(WeaponTypes.dagger.itemType)
        // The dagger lies one tile, 32 pixels, east of the player.
        val lying = createItemEntity(dagger).also { area.addEntity(it, PixelPoint(player.location.x + 32, player.location.y)) }
        // A fresh JFrame is passed as the window argument the pickup takes.
        player.pickupItem(lying, JFrame())
        assertTrue(lying !in area.items)
        assertEquals(listOf(dagger), player.items.inventoryItems)
        assertSame(player, dagger.holder)
        // The dagger is the only item carried, so the player's encumbrance is its own, cut to an
        // Int.
        assertEquals(dagger.encumbrance.toInt(), player.items.encumbrance)

        // Read before the potion so that the rise can be measured.
        val strength = player.attributeValues.getBaseAttribute(PlayerAttributes.strength)
        val potion = player.items.createInventoryItem(NonGroupableItemTypes.potionOfStrength)
        assertTrue(player.tryToUseItem(potion))
        assertEquals(strength + 1, player.attributeValues.getBaseAttribute(PlayerAttributes.strength))
        // The potion is used up, leaving only the dagger.
        assertEquals(listOf(dagger), player.items.inventoryItems)
        assertTrue(player.tryToUseItem(player.items.createInventoryItem(NonGroupableItemTypes.potionOfPoison)))
        // A poison potion sets the poison level to 10.
        assertEquals(10, player.statuses.poisonLevel)
        // an item taken up and then destroyed leaves the hand
        assertTrue(player.tryToUseItem(dagger) && player.items.isItemEquipped(dagger))
        // Destroying the equipped dagger must also clear it from the hand and from the inventory.
        dagger.destroy()
        assertFalse(player.items.isItemEquipped(dagger) || dagger in player.items.inventoryItems)

        // The listener is added only now, so it records nothing from the earlier steps.
        val messages = Messages().also { player.addListener(it) }
        val figurine = createItem(SelvinorMagicItemTypes.cursedFigurine.itemType)
        player.items.equipItem(figurine, EquipLocation.NECK)
        // The cursed figurine refuses to come off, and exactly one message, the engine's
        // removeCursedItemMessage, is sent.
        assertFalse(player.tryToUnequipItem(figurine, true, false))
        assertSame(figurine, player.items.getEquippedItem(EquipLocation.NECK))
        assertEquals(listOf(Player.removeCursedItemMessage), messages.texts)

        val priest = player.talker(SelvinorTalkerBeingTypes.priest) as ServiceSeller
        val price = priest.getServicePrice(Services.removeCursedItems, player)
        // The player is given 5 gold more than the service costs, so the 5 left afterwards shows
        // that exactly the price was charged.
        player.items.createInventoryItem(GroupableItemTypes.gold, price + 5)
        player.buyService(Services.removeCursedItems, priest)
        assertEquals(null, player.items.getEquippedItem(EquipLocation.NECK))
        assertTrue(figurine !in player.items.inventoryItems)
        assertEquals(5, player.stats.gold)
        // a service not needed is not paid for
        player.buyService(Services.removeCursedItems, priest)
        // With no cursed item left, the second call leaves the gold at 5.
        assertEquals(5, player.stats.gold)
    }

    @Test
    fun `experience raises a level with its hit points, and drained levels are restored with the same`() {
        val player = newTestGame().player
        val values = player.levelValues
        // Adding 14 minus the current base sets endurance to exactly 14: a base of 11 gets 3
        // added.
        player.attributeValues.addToBaseAttribute(PlayerAttributes.endurance, 14 - player.attributeValues.getBaseAttribute(PlayerAttributes.endurance))
        player.updateAttributes()
        // Attributes are refreshed before the maximum is recomputed, so the maximum reflects the
        // new endurance.
        player.updateMaxHitPoints()
        val start = values.level
        val startMax = player.maxHitPoints
        // Exactly the experience missing for the next level is given, so the player rises one
        // level and no more.
        values.onExperienceGained(getExperienceNeededForLevel(start + 1) - values.experience)
        assertEquals(start + 1, values.level)
        val gainedMax = player.maxHitPoints
        assertTrue(gainedMax > startMax)
        // Kept to show that restoring levels brings back the experience as it stood before the
        // drain.
        val experience = values.experience

        player.loseExperienceLevel()
        player.loseExperienceLevel()
        // Two levels drained from start + 1 leave start - 1, and numLevelsLost counts both.
        assertEquals(listOf(start - 1, 2), listOf(values.level, values.numLevelsLost))
        assertTrue(player.maxHitPoints < startMax)

        val priest = player.talker(SelvinorTalkerBeingTypes.priest)
        // Restoring returns true when levels were lost; the second call below finds none and
        // returns false.
        assertTrue(player.onRestoreLevelsService(priest))
        // Level, experience and maximum hit points come back as they were at start + 1, and the
        // lost count is cleared.
        assertEquals(listOf(start + 1, 0, experience, gainedMax), listOf(values.level, values.numLevelsLost, values.experience, player.maxHitPoints))
        assertFalse(player.onRestoreLevelsService(priest))
        // the table's last level is reached, not one past it
        assertEquals(experienceRequiredForPlayerLevel.lastIndex, getLevelForExperience(experienceRequiredForPlayerLevel.last()))
    }

    @Test
    fun `an open door shuts unless something lies in it`() {
        val player = newTestGame().player
        val area = player.area
        // The player stands at tile (11, 22), next to the door tile at (11, 23) that is made open
        // below.
        area.moveEntity(player, TilePoint(11, 22).asPixelLocation())
        val door = TilePoint(11, 23).asPixelLocation()
        area.setTile(TilePoint(11, 23), Tiles.openDoor)
        val dagger = createItemEntity(createItem(WeaponTypes.dagger.itemType)).also { area.addEntity(it, door) }
        // With the dagger lying in the doorway, the door stays open.
        player.shutDoor(door)
        assertEquals(Tiles.openDoor, area.getTile(door))
        area.removeEntity(dagger)
        player.shutDoor(door)
        // Once the doorway is clear, the tile becomes a shut door.
        assertEquals(Tiles.door, area.getTile(door))
    }
}
