/*
 * Computes an item's value for a context by trying cases in order: cursed gives 0, gold outside
 * EXPERIENCE equals its quantity, then repair, then identify, else a default scaled by quantity
 * and condition.
 */
package solnofen.contexts.gameplay.entities.items.extensions

import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import kotlin.math.round

fun Item.getValue(valueContext: ItemValueContext): Int {
    fun computeValue(factor: Float) = round(type.price * factor * valueContext.valueFraction).toInt()

    return if (valueContext.isZeroValueIfCursed && type.isCursed)
        0
    else if ((valueContext != ItemValueContext.EXPERIENCE) && (type == GroupableItemTypes.gold))
        quantity
    else if (valueContext == ItemValueContext.REPAIR)
        // Repair costs only the missing share: a condition fraction of 0.75, price 100 and
        // valueFraction 1 give 25.
        computeValue(1f - condition.valueFraction)
    else if (valueContext == ItemValueContext.IDENTIFY)
        computeValue(1f)
    else computeValue(quantity * (if (type.isGroupable) 1f else condition.valueFraction))
} // getValue(ItemValueContext)
