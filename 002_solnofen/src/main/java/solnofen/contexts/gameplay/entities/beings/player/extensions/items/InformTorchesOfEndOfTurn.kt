/*
 * Tells each torch in the inventory that the turn has ended. Every item of the torch type is cast
 * to Torch, so each one must be a Torch instance.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.specializations.Torch
import solnofen.contexts.gameplay.entities.items.types.NonGroupableItemTypes

fun Player.informTorchesOfEndOfTurn() {
    for (item in this.items.filterInventory { it.isOfType(NonGroupableItemTypes.torch) }) {
        (item as Torch).onEndOfTurn()
    }
}
