package solnofen.contexts.gameplay.entities.beings.player.extensions.gold

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange
import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.tiles.tileDistance

/**
 * Gets the player's gold.
 * @param countItemsUnderneath Whether to include gold on the player's tile as well.
 */
fun Player.tallyGold(countItemsUnderneath: Boolean): Int {
	// Only the first gold stack in the inventory is counted, and no stack counts as zero.
	return (items.inventory.getFirstItemOfType(GroupableItemTypes.gold)?.quantity ?: 0) +
            //also include any gold on our tile
            if(countItemsUnderneath) {
                // Every gold stack within tileDistance of the player's location is added, not just
                // the first.
                area.items.getEntitiesInRange(location, tileDistance)
                    .filter { it.item.isOfType(GroupableItemTypes.gold) }
                    .sumOf { it.item.quantity }
            } else 0
}
