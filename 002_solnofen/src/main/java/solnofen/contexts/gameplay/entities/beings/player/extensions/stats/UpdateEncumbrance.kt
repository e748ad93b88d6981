package solnofen.contexts.gameplay.entities.beings.player.extensions.stats

import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * Updates the player's encumbrance status based on the player's inventory.
 */
fun Player.updateEncumbrance() {
    // Equipped and inventory items both count, each converted to Int before it is added.
    var newValue = 0
    items.compressEquippedItems().forEach {
        newValue += it.encumbrance.toInt()
    }
    items.inventoryItems.forEach {
        newValue += it.encumbrance.toInt()
    }
    items.onEncumbranceComputed(newValue)
}
