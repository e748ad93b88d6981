/*
 * Reacts to a gust of wind trap by messaging the player, then spoiling lit torches in the
 * inventory one at a time, with a message for each.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.terrains

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.inventory.getFirstLitTorch
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

/**
 * Called when this player steps on a gust of wind trap.
 */
fun Player.onGustOfWindTrap() {
    onMessage("A strong, wet gust of wind whips past you!")
    var item = items.inventory.getFirstLitTorch()
    // Repeats until getFirstLitTorch returns null, asking afresh after each spoil.
    while (item != null) {
        onMessage("Your torch is somehow spoiled!")
        item.spoil()
        item = items.inventory.getFirstLitTorch()
    }
}
