/*
 * Sells a fixed stock of rations, torches, ammunition, and mundane weapons, armor and shields. The
 * stock is built from a type array held in the companion. The companion is set up before any
 * instance exists, so the type list is ready when each storekeeper builds its stock.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.ItemSeller
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.types.AmmoTypes
import solnofen.contexts.gameplay.entities.items.types.ArmorTypes
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.ShieldTypes
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.contexts.gameplay.entities.talkers.extensions.createItemsForSaleFromTypes

/** Sells rations and adventuring gear. */
class TopsideStorekeeper : ItemSeller() {
    /**
     * Stored rather than computed in a getter, so createItemsForSaleFromTypes runs once per
     * storekeeper at construction, not on every read of the list.
     */
    override val itemsForSale: List<Item> = createItemsForSaleFromTypes(itemTypesForSale)

    companion object {
        // The array is typed as ItemType, so weapons enter through each WeaponTypes entry's
        // itemType. The order here is the order handed to createItemsForSaleFromTypes.
        private val itemTypesForSale = arrayOf<ItemType>(
            GroupableItemTypes.ration,
            NonGroupableItemTypes.torch,
            AmmoTypes.arrow,
            AmmoTypes.quarrel,
            AmmoTypes.slingStone,
            WeaponTypes.dagger.itemType,
            WeaponTypes.club.itemType,
            WeaponTypes.mace.itemType,
            WeaponTypes.greatMace.itemType,
            WeaponTypes.staff.itemType,
            WeaponTypes.shortSword.itemType,
            WeaponTypes.longSword.itemType,
            WeaponTypes.twoHandedSword.itemType,
            WeaponTypes.sling.itemType,
            WeaponTypes.bow.itemType,
            WeaponTypes.crossbow.itemType,
            ArmorTypes.leatherArmor,
            ArmorTypes.chainMail,
            ArmorTypes.plateMail,
            ShieldTypes.smallShield,
            ShieldTypes.largeShield,
            ShieldTypes.greatShield
        )
    }
}
