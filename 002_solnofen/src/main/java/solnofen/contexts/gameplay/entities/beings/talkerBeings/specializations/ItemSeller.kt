/*
 * Abstract talker being implementing the talkers' ItemSeller interface, whose price adjustment
 * returns the normal price unchanged for subclasses to override.
 */
package solnofen.contexts.gameplay.entities.beings.talkerBeings.specializations

import solnofen.contexts.gameplay.entities.beings.talkerBeings.TalkerBeing1
import solnofen.contexts.gameplay.entities.items.Item

abstract class ItemSeller : TalkerBeing1(), solnofen.contexts.gameplay.entities.talkers.ItemSeller {

    override fun getAdjustedItemPrice(item: Item, normalPrice: Int): Int {
        return normalPrice
    }
}
