/*
 * Adds its own filters after the base Repairer check and halves the price using integer division.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Repairer
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

/** Repairs non-magical, non-tech weapons, armor and shields for cheap. */
class TopsideBlacksmith : Repairer() {
    /**
     * Odd prices round down: 15 gives 7, and 1 gives 0.
     */
    override fun getAdjustedItemPrice(item: Item, normalPrice: Int) = normalPrice / 2

    override fun getCanFixItem(item: Item): Boolean {
        val itemType = item.type
        val itemSubType = itemType.subType
        // Only a SelvinorItemType subtype can mark an item as tech. Any other subtype, or a null
        // one, counts as non-tech.
        val itemIsTech = (itemSubType is SelvinorItemType) && itemSubType.isTech

        return super.getCanFixItem(item) && (item is Weapon || itemType.isArmor || itemType.isShield) && !itemType.isMagical && !itemIsTech
    }
}
