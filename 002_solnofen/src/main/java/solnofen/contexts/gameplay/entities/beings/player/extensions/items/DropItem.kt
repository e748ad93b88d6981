/*
 * Drops some or all of an item onto the player's tile, but does nothing while the player is
 * paralyzed. The item is split or removed the same way as in donateItem, then placed in the area
 * as an entity, and finally onItemLost is called with the dropped reason.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.createItemEntity

fun Player.dropItem(item: Item, quantity: Int) {
    if (this.isParalyzed)
        return

    var drop: Item = item
    if (item!!.quantity > quantity) {
        item.quantity = item.quantity - quantity
        drop = createGroupableItem(item.type, quantity)
    } else {
        this.items.inventory.tryToRemoveItem(drop)
    }

    // The dropped part is added to the area at the player's location before onDropped and
    // onItemLost run.
    this.area.addEntity(createItemEntity(drop), this.location)
    drop.onDropped()

    this.onItemLost(drop, ItemLostReason.dropped)
}
