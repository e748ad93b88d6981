/*
 * Handles what follows when a player loses an item. It notifies the item, removes it from every
 * hands configuration, and issues sounds and messages for destroyed or stolen items. Encumbrance
 * is recalculated last. Callers change the inventory or quantity before calling, so this code sees
 * the item's state after the loss.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.updateEncumbrance
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.sounds.Sounds

/**
 * This overload reports the item's whole current quantity as the amount lost.
 */
fun Player.onItemLost(item: Item, reason: ItemLostReason?) {
    this.onItemLost(item, item.quantity, reason)
}

fun Player.onItemLost(item: Item, quantity: Int, reason: ItemLostReason?) {
    // Non-groupable items always get onDropped. Groupable items get it only when their stack is
    // empty: a ration stack going from 1 to 0 triggers it, but going from 5 to 4 does not.
    if (!item.type.isGroupable || item.quantity <= 0) {
        item.onDropped()
    }

    this.items.handsConfigs.removeItemFromAll(item)

    // For destroyed or stolen items, messages use the quantity passed in rather than
    // item.quantity, so loseRation reports 1. Other reasons produce no message or sound here.
    if (reason == ItemLostReason.destroyed) {
        val message = if (!item.type.isGroupable) "Your " + item.name + " is destroyed!" else (quantity.toString() + " of your " + item.name + " are destroyed!")
        this.area.onSoundIssued(Sounds.itemDamaged, this.location)
        this.area.onSoundIssued(Sounds.itemLost, this.location)
        this.onMessage(message)
    } else if (reason == ItemLostReason.stolen) {
        val message = if (!item.type.isGroupable) "Your " + item.name + " is stolen!" else quantity.toString() + " of your " + item.type.pluralName + " " + (if (quantity > 1) "are" else "is") + " stolen!"
        this.area.onSoundIssued(Sounds.itemLost, this.location)
        this.onMessage(message)
    }

    // Encumbrance is updated after all removals, so it reflects the inventory after the loss.
    this.updateEncumbrance()
}
