package solnofen.contexts.gameplay.entities.talkers

import solnofen.contexts.gameplay.entities.items.Item

/**
 * ItemSeller declares the same getAdjustedItemPrice signature, so a talker implementing both
 * interfaces has a single method serving both fixing and selling prices.
 */
interface ItemFixer: Talker {

    /**
     * Returns whether this talker can fix the specified item.
     */
    fun getCanFixItem(item: Item): Boolean

    /**
     * Returns the price this talker will charge to fix the specified item.
     */
    fun getAdjustedItemPrice(item: Item, normalPrice: Int): Int
}
