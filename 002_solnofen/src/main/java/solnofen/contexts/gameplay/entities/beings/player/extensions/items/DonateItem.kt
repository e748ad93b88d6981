/*
 * Gives some or all of an item away in exchange for experience. An equipped item must be
 * unequipped first. The donated part is then split off or removed from the inventory, passed to
 * onItemLost with the donated reason and announced with a sound. Finally, its experience value is
 * credited and reported to the player.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemValueContext
import solnofen.contexts.gameplay.entities.items.createGroupableItem
import solnofen.contexts.gameplay.entities.items.extensions.getValue
import solnofen.sounds.Sounds

fun Player.donateItem(item: Item, quantity: Int = item.quantity) {
    var donation: Item = item

    // If the item is equipped and unequipping fails, the method returns before anything is changed
    // or donated.
    if (this.items.isItemEquipped(item) && !this.tryToUnequipItem(item, false, false)) {
        return;
    }

    // A partial donation splits the stack. For example, holding 10 and donating 3 leaves 7 in the
    // inventory, and a new groupable item of 3 becomes the donation. Donating 10 or more removes
    // the whole item instead.
    if (item!!.quantity > quantity) {
        item.quantity = item.quantity - quantity!!
        donation = createGroupableItem(item.type, quantity)
    } else {
        this.items.inventory.tryToRemoveItem(donation)
    }

    this.onItemLost(donation, ItemLostReason.donated)
    this.area.onSoundIssued(Sounds.itemDonated, this.location)

    // Experience comes from the value of the donated part only, not from the whole original stack.
    val gained = donation.getValue(ItemValueContext.EXPERIENCE)
    this.levelValues.onExperienceGained(gained)

    this.onMessage("You gained " + gained + " experience points for your donation!", MessageType.important)
}
