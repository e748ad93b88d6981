package selvinor

import selvinor.contexts.gameplay.entities.items.createSelvinorItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.types.ItemType

/**
 * The function to create a Selvinor item of an item type.
 *
 * @see selvinor.contexts.gameplay.entities.items.createSelvinorItem
 */
internal object CreateGameSpecificItemClosure : (ItemType, ItemCondition) -> Item? {

    // Invoke the function.

    override fun invoke(type: ItemType, condition: ItemCondition): Item? =
        createSelvinorItem(type, condition)
}
