/*
 * A quantity of zero or below removes the item; otherwise an existing holder is told its held item
 * changed.
 */
package solnofen.contexts.gameplay.entities.items.extensions.quantity

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onHeldItemChanged
import solnofen.contexts.gameplay.entities.items.Item

fun Item.onQuantityChange(newValue: Int) {
    if (newValue <= 0) {
        remove()
    } else if (holder != null) {
        holder!!.onHeldItemChanged()
    }
}
