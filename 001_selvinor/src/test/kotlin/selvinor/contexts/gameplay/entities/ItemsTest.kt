/*
 * Takes items through their life cycle with a fresh test game's player: condition loss and paid
 * repair with the messages they send, torch wear, stack shrinkage, destruction, fixed prices and
 * identification per item. Told, declared in MonstersTest, collects the player's messages.
 */
package selvinor.contexts.gameplay.entities

import selvinor.newTestGame
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.tallyGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.createInventoryItem
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.informTorchesOfEndOfTurn
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.repairItem
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.items.specializations.Torch
import solnofen.contexts.gameplay.entities.items.types.AmmoTypes
import solnofen.contexts.gameplay.entities.items.types.ArmorTypes
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.TreasureTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ItemsTest {

    @Test
    fun `an item's condition degrades, is repaired for its price and sets its value`() {
        val player = newTestGame().player
        val told = Told().also { player.addListener(it) }
        val mail = createItem(ArmorTypes.chainMail, ItemCondition.EXCELLENT)
        player.items.inventory.addItem(mail)
        assertEquals(150, mail.getValue(ItemValueContext.SELL))

        // One degrade step takes EXCELLENT down to GOOD and tells the player.
        mail.degrade()
        assertEquals(ItemCondition.GOOD, mail.condition)
        assertTrue("Your chain mail is damaged!" in told.messages, "${told.messages}")
        // At GOOD the buy value is still 150, while the repair price comes to 35.
        assertEquals(150, mail.getValue(ItemValueContext.BUY))
        val price = mail.getValue(ItemValueContext.REPAIR)
        assertEquals(35, price)

        // The 100 gold lets the player pay the 35 for the repair. The tally is read after this, so
        // the expected remainder is gold - 35.
        player.items.createInventoryItem(GroupableItemTypes.gold, 100)
        val gold = player.tallyGold(false)
        // repairItem takes the given price out of the player's gold and restores the mail to
        // EXCELLENT.
        player.repairItem(mail, price)
        assertEquals(ItemCondition.EXCELLENT, mail.condition)
        assertEquals(gold - price, player.tallyGold(false))
        assertTrue("Your chain mail is repaired!" in told.messages)

        // a new torch, lit, lasts more than a turn before it wears
        val torch = createItem(NonGroupableItemTypes.torch, ItemCondition.GOOD) as Torch
        player.items.inventory.addItem(torch)
        // onUsed lights the torch, and after one end of turn it must still be GOOD.
        torch.onUsed(player)
        player.informTorchesOfEndOfTurn()
        assertEquals(ItemCondition.GOOD, torch.condition)
    }

    @Test
    fun `a worn stack loses some of its number, a destroyed item leaves its holder, and engine items have prices`() {
        val player = newTestGame().player
        val arrows = player.items.createInventoryItem(AmmoTypes.arrow, 20)
        arrows.degrade()
        // The 20 arrows degrade to 15 here, a loss of 5.
        assertEquals(15, arrows.quantity)

        val mail = player.items.createInventoryItem(ArmorTypes.chainMail)
        mail.destroy()
        // destroy() alone is enough to take the item out of its holder's inventory items.
        assertTrue(mail !in player.items.inventoryItems)

        // These are the fixed buy values of engine item types at EXCELLENT: 17 for a long sword
        // and 30 for obsidian.
        assertEquals(17, createItem(WeaponTypes.longSword.itemType, ItemCondition.EXCELLENT).getValue(ItemValueContext.BUY))
        assertEquals(30, createItem(TreasureTypes.obsidian, ItemCondition.EXCELLENT).getValue(ItemValueContext.BUY))
        assertTrue(WeaponTypes.longSword.isEdged && !WeaponTypes.club.isEdged)
    }

    @Test
    fun `an unidentified potion goes by its unknown name until it is itself identified`() {
        newTestGame()
        val potion = createItem(NonGroupableItemTypes.potionOfHealing, ItemCondition.EXCELLENT)
        // An unidentified potion shows the generic name and info text.
        assertEquals("potion", potion.name)
        assertEquals("Not yet identified.", potion.info)
        // Identifying a second potion of the same type names that one, yet the first, never
        // identified itself, keeps showing potion.
        val other = createItem(NonGroupableItemTypes.potionOfHealing).apply { identify() }
        assertEquals("potion of healing", other.name)
        assertEquals("potion", potion.name)
    }
}
