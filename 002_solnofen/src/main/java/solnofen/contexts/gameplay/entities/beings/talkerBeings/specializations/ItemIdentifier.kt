/*
 * Talker being with a price hook that returns the normal price unchanged, so no markup or discount
 * applies.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing1
import solnofen.contexts.gameplay.entities.items.Item

class ItemIdentifier : TalkerBeing1() {

    fun getAdjustedItemPrice(item: Item, normalPrice: Int): Int {
        return normalPrice
    }
}
