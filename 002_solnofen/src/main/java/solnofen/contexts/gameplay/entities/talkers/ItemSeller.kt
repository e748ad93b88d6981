package solnofen.contexts.gameplay.entities.talkers

import solnofen.contexts.gameplay.entities.items.Item

/**
 * The price method matches ItemFixer's signature exactly, so one override satisfies both
 * interfaces.
 */
interface ItemSeller: Talker {

    /**
     * Gets the [Item]s this talker has for sale.
     */
    val itemsForSale: List<Item>

    /**
     * Returns the price this talker will charge for the specified item.
     */
    fun getAdjustedItemPrice(item: Item, normalPrice: Int): Int
}
