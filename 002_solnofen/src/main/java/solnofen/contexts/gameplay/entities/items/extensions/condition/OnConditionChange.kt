/*
 * Applies a condition change: a groupable stack that worsens but survives shrinks by a fraction, a
 * destroyed item is removed, and otherwise the holder gets a held-item update.
 */
package solnofen.contexts.gameplay.entities.items.extensions.condition

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onHeldItemChanged
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.extensions.quantity.remove

/**
 * Called to handle condition change.
 */
fun Item.onConditionChange(
    oldCondition: ItemCondition,
    newCondition: ItemCondition
) {
    val degrading = newCondition.isWorseThan(oldCondition)
    val destroying = newCondition == ItemCondition.DESTROYED
    if (degrading && !destroying && type.isGroupable) {
        // toInt truncates: a quantity of 10 with a fractional difference of 0.25 becomes 7.
        quantity = (quantity *
                (1.0f - newCondition.getQuantityFractionalDifference(oldCondition))).toInt()
    } // degrading
    if (destroying) remove()
    else holder?.onHeldItemChanged()
} // onConditionChange
