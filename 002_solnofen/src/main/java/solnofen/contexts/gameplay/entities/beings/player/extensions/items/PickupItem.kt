/*
 * Picks up an item from the ground for the player. When the whole item would exceed his remaining
 * carrying room, only a groupable stack can be split. The player then chooses how many to take,
 * from one up to what fits, and the rest stays on the ground as the original item.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import javax.swing.JFrame

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.ItemEntity
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.gui.dialogs.InputIntDialog
import solnofen.sounds.Sounds

/**
 * Picks up the item lying in the given entity, or as much of a stack as the player can carry.
 */
fun Player.pickupItem(itemEntity: ItemEntity, parentFrame: JFrame) {
    if (isParalyzed) return

    val item = itemEntity.item
    val room = items.maxEncumbrance - items.encumbrance
    var quantity = item.quantity
    if (item.encumbrance > room) {
        // With room 7.5 and a type weighing 2 each, max is 3, since the division is truncated. A
        // non-groupable item that does not fit gives 0.
        val max = if (item.type.isGroupable) (room / item.type.encumbrance).toInt() else 0
        if (max <= 0) {
            onMessage("You can't carry that!", MessageType.error)
            return
        }
        val result = InputIntDialog.show(parentFrame, "Pick up how many of this item?", 1, max, max)
        if (result.cancelled) return
        quantity = result.valueEntered
    }

    // Taking the whole quantity moves the item itself out of the area. Otherwise a new stack is
    // split off, and the one on the ground shrinks.
    val pickedUp =
        if (quantity >= item.quantity) {
            area.removeEntity(itemEntity)
            item
        } else {
            item.quantity -= quantity
            createGroupableItem(item.type, quantity)
        }
    items.inventory.addItem(pickedUp)
    area.onSoundIssued(Sounds.itemAdded, location)
}
