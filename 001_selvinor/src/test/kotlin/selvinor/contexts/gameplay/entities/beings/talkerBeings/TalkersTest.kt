/*
 * Checks the alien buyer's sale and departure on a live topside area. Also checks which items each
 * smith and the repair machine can fix; these are made directly by type after startForTests and
 * are never placed in an area.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings

import selvinor.contexts.gameplay.entities.beings.monsters.newTopside
import selvinor.contexts.gameplay.entities.beings.monsters.tile
import selvinor.contexts.gameplay.entities.beings.talkerBeings.types.SelvinorTalkerBeingTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorArmorTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes
import selvinor.startForTests
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.sellItem
import solnofen.contexts.gameplay.entities.beings.talkerBeings.createTalkerBeing
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Buyer
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.contexts.gameplay.entities.items.types.ArmorTypes
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.talkers.ItemFixer
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TalkersTest {

    @Test
    fun `the alien buyer pays double for an item, then leaves`() {
        val area = newTopside()
        val player = area.player!!
        val buyer = createTalkerBeing(SelvinorTalkerBeingTypes.alienBuyer) as Buyer
        // Tile (16, 15) is one tile north of the player at (16, 16).
        area.addEntity(buyer, tile(16, 15))
        val armor = createItem(ArmorTypes.chainMail).also { player.items.inventory.addItem(it) }
        // Reads the first gold stack in the inventory, or 0 when there is none.
        fun gold() = player.items.inventory.getFirstItemOfType(GroupableItemTypes.gold)?.quantity ?: 0
        val goldBefore = gold()
        player.sellItem(armor, buyer, 1)
        // Double the armour's SELL value: armour worth 50 brings 100.
        assertEquals(goldBefore + 2 * armor.getValue(ItemValueContext.SELL), gold())
        // After one sale the armour has left the inventory and the buyer has left the area.
        assertFalse(armor in player.items.inventory.items || buyer in area.talkerBeings)
    }

    @Test
    fun `smiths mend only old armour, the repair machine only tech`() {
        startForTests()
        val chainMail = createItem(ArmorTypes.chainMail)
        // The kevlar is identified before the checks.
        val kevlar = createItem(SelvinorArmorTypes.kevlarArmor.itemType).apply { identify() }
        val smiths = listOf(SelvinorTalkerBeingTypes.nightdwarf, SelvinorTalkerBeingTypes.blacksmith)
            .map { createTalkerBeing(it) as ItemFixer }
        // Both smiths fix chain mail and refuse kevlar.
        assertTrue(smiths.all { it.getCanFixItem(chainMail) && !it.getCanFixItem(kevlar) })
        // A terrain, not a being, answering the same ItemFixer check.
        val machine = createTerrain(SelvinorTerrainTypes.repairMachine) as ItemFixer
        assertTrue(machine.getCanFixItem(kevlar) && !machine.getCanFixItem(chainMail))
    }
}
