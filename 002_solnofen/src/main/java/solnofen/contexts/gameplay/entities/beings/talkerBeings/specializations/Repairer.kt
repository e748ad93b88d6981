/*
 * Talker being acting as an ItemFixer: it charges the normal price unchanged and accepts an item
 * for fixing only once that item is identified.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing1
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.talkers.ItemFixer

open class Repairer : TalkerBeing1(), ItemFixer {

    override fun getAdjustedItemPrice(item: Item, normalPrice: Int): Int {
        return normalPrice
    }

    override fun getCanFixItem(item: Item): Boolean {
        return item.isIdentified
    }
}
