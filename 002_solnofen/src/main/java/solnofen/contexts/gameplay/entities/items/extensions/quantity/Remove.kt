/*
 * A held item is reported removed to its holder, then dropped; otherwise its entity, if any,
 * leaves its area.
 */
package solnofen.contexts.gameplay.entities.items.extensions.quantity

import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onItemRemoved
import solnofen.contexts.gameplay.entities.items.Item

fun Item.remove() {
    val entity = entity

    if (holder != null) {
        holder!!.onItemRemoved(this)

        onDropped()
    } else if (entity != null) {
        entity.area?.removeEntity(entity)
    }
}
