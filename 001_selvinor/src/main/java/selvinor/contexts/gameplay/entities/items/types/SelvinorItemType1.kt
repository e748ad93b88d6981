/*
 * Wraps an ItemType with a tech flag and defense modifiers; construction installs it as that
 * item's subType, so an itemType that is not an ItemType1 throws ClassCastException.
 */
package selvinor.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.entities.items.types.ItemSubType
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.contexts.gameplay.entities.items.types.ItemType1

data class SelvinorItemType1(
    val itemType: ItemType,
    override val isTech: Boolean = false,
    override val defenseModifiers: IntArray = noDefenseModifiers
) : SelvinorItemType {

    // registers this as the sub-type of the wrapped item type
    init {
        (itemType as ItemType1).subType = this as ItemSubType
    }

    /**
     * Always null, for every instance.
     */
    override val extraInfo: String?
        get() = null
}
