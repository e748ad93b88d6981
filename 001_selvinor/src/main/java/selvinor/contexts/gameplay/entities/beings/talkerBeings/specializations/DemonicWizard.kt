/*
 * Keeps the base Repairer's checks and narrows them to magical items that are not weapons, armor
 * or shields.
 */
package selvinor.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations.Repairer
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

class DemonicWizard : Repairer() {
    /**
     * Charges 40% over the normal price, using integer math: 100 gives 140, and 3 gives 21 / 5 =
     * 4.
     */
    override fun getAdjustedItemPrice(item: Item, normalPrice: Int) = normalPrice * 7 / 5

    override fun getCanFixItem(item: Item) =
        super.getCanFixItem(item) && item !is Weapon && !item.type.isArmor && !item.type.isShield && item.type.isMagical
}
