/*
 * A terrain that sells items: when it is placed in an area, it picks its stock by the area's
 * level. Levels before moon1 get firearm ammunition and land mines, and moon1 and later get laser
 * cells. Talking to it may swap it for a broken vending machine at the same location, and prices
 * pass through unchanged.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.areas.AreaLevels
import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.items.types.SelvinorAmmoTypes
import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.talkers.ItemSeller
import solnofen.contexts.gameplay.entities.talkers.extensions.createItemsForSaleFromTypes
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomInt

class VendingMachine : Terrain1(), ItemSeller {

    /**
     * Set only in onPlacedInArea; as a lateinit property, reading it before placement throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var itemsForSale: List<Item>
        private set

    override val greeting: String
        get() = "This machine lights up, and then speaks: " +
                "\"Please use correct change when purchasing items.  Thank you.\""

    override fun onPlacedInArea() {
        val area = area as SelvinorArea
        val level = area.level!!
        // Levels are compared by index, so only a level strictly below moon1 gets the firearm
        // stock, and moon1 itself already sells lasers.
        itemsForSale =
                createItemsForSaleFromTypes(if (level.index < AreaLevels.moon1.index) {
                    fireArmItemTypesForSale
                } else {
                    laserItemTypesForSale
                })
    }

    override fun onGreetingHeardByPlayer(player: Player) {}

    override fun onTalkedTo() {
        /* There is a 70% chance that, when talked to, the vending machine will break.*/
        if (randomInt(1, 10) <= 7) {
            // The replacement is added at this machine's location, which is read after the machine
            // has been removed from the area.
            area.removeEntity(this)
            area.addEntity(
                    createTerrain(SelvinorTerrainTypes.brokenVendingMachine),
                    location!!)
        }
    }

    override fun getAdjustedItemPrice(item: Item, normalPrice: Int): Int {
        // No markup or discount: every item costs its normal price.
        return normalPrice
    }

    companion object {
        /**
         * Stock types are listed once here, and each placed machine builds its own items from
         * them.
         */
        private val fireArmItemTypesForSale = arrayOf<ItemType>(
                SelvinorAmmoTypes.pistolBullet.itemType,
                SelvinorAmmoTypes.shotgunShell.itemType,
                SelvinorAmmoTypes.assaultRifleBullet.itemType,
                SelvinorTechItemTypes.landMine.itemType)
        private val laserItemTypesForSale = arrayOf<ItemType>(
                SelvinorAmmoTypes.laserPistolCell.itemType,
                SelvinorAmmoTypes.laserAssaultRifleCell.itemType)
    }
}
