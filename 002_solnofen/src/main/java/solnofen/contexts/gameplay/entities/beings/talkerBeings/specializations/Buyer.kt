/*
 * Talker being whose purchase hooks default to no effect: offerings pass through unchanged, it
 * never leaves after a purchase, and onItemBought does nothing.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing1
import solnofen.contexts.gameplay.entities.items.Item

open class Buyer : TalkerBeing1() {
    open fun getAdjustedItemOffering(item: Item, normalOffering: Int) = normalOffering
    open val leavesAfterPurchase: Boolean get() = false
    open fun onItemBought() {}
}
