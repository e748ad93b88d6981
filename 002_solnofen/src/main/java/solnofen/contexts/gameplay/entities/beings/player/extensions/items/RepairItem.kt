/*
 * Repairs an item for gold. If the player has at least the price, the gold is removed and the item
 * returns to excellent condition, and its holder is told of the change. If he has too little, only
 * an error message results.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.removeGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.tallyGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item

/**
 * Has the item repaired for the given price.
 */
fun Player.repairItem(item: Item, price: Int) {
    if (tallyGold(true) < price) {
        onMessage(Player.notEnoughGoldMessage, MessageType.error)
        return
    }

    removeGold(price)
    item.onRepaired()
}
