/*
 * Turns each given item type, in order, into one identified item in excellent condition; groupable
 * types get a stack of five.
 */
package solnofen.contexts.gameplay.entities.talkers.extensions

import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.createItem
import solnofen.contexts.gameplay.entities.items.types.ItemType

fun createItemsForSaleFromTypes(types: Array<ItemType>) =
        types.map {
            val item = createItem(it, ItemCondition.EXCELLENT)
            item.identify()
            if (item.type.isGroupable) {
                // Non-groupable items keep whatever quantity createItem gave them.
                item.quantity = 5
            }
            item
        }
