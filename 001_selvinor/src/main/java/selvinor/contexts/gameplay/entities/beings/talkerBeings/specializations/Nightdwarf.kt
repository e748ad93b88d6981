/*
 * Repairs weapons, armor and shields, magical or not. An item passes only if the base Repairer
 * allows it and its subtype is not a tech SelvinorItemType.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import selvinor.contexts.gameplay.entities.items.types.SelvinorItemType
import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Repairer
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

class Nightdwarf : Repairer() {
    /**
     * Charges 20% over the normal price with integer math: 7 gives 42 / 5 = 8.
     */
    override fun getAdjustedItemPrice(item: Item, normalPrice: Int) = normalPrice * 6 / 5

    override fun getCanFixItem(item: Item): Boolean {
        val itemType = item.type
        val itemSubType = itemType.subType

        return super.getCanFixItem(item) && (item is Weapon || itemType.isArmor || itemType.isShield)
                && (itemSubType !is SelvinorItemType || !itemSubType.isTech)
    }
}
