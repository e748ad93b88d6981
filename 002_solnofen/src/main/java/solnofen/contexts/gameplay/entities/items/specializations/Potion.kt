/*
 * Drinking a potion plays its sound at the user's location, tells the user the item was used, then
 * takes one from the stack.
 */
package solnofen.contexts.gameplay.entities.items.specializations

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onUsedItem
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.Item1
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.sounds.Sounds

open class Potion(type: ItemType, condition: ItemCondition) : Item1(type, condition), Item.Usable {
    override fun onUsed(user: Player) {
        user.area.onSoundIssued(Sounds.potionDrunk, user.location)

        user.onUsedItem(this)

        // Decremented last, so the sound and the user notification happen before the stack count
        // drops.
        --quantity
    }
}
