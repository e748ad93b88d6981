/*
 * Identifies an item for a price in gold. When the gold tally is less than the price, the player
 * gets an error message and nothing else happens. Otherwise a sound is issued, the item is
 * identified and the price is removed from the player's gold, in that order.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.removeGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.tallyGold
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.sounds.Sounds

fun Player.identifyItem(item: Item, price: Int) {
    if (this.tallyGold(true) < price) {
        this.onMessage("You don't have enough gold!<br><br>(Note that gold at your location also counts towards your total.)",
            MessageType.error)
        return
    }

    this.area.onSoundIssued(Sounds.itemIdentified, this.location, true)
    item.identify()
    this.removeGold(price)
}
