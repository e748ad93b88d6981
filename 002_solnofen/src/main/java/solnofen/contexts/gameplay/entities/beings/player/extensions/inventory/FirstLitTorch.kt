/*
 * Returns the inventory's first lit torch, or null if it holds none.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.inventory

import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.specializations.Torch
import solnofen.contexts.playeritemsmanagement.domain.model.Inventory

fun Inventory.getFirstLitTorch() = items.firstOrNull {
        // Casts each entry to a gameplay item before the torch check.
        val item = it as Item
        item is Torch && item.isLit
    } as Torch?
