/*
 * Tells the item's holder, if there is one, about a condition change: it plays a damaged or
 * repaired sound at the holder's location and sends a message such as "Your <name> is damaged!".
 * Call it while condition still holds the old value, since the damage direction comes from
 * comparing newCondition against it.
 */
package solnofen.contexts.gameplay.entities.items.extensions.condition

import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.items.Item
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.sounds.Sounds

/**
 * Called to alert holder of condition change.
 */
fun Item.alertHolderOfConditionChange(newCondition: ItemCondition) {
    holder?.let { holder ->
        val area = holder.area
        val location = holder.location
        val damaged = newCondition.isWorseThan(condition)
        area.onSoundIssued(
            if (damaged)
                Sounds.itemDamaged
            else
                Sounds.itemRepaired,
            location
        )
        // Destroyed wording takes precedence over damaged, and a quantity above 1 switches "is" to
        // "are".
        val destroyed = newCondition == ItemCondition.DESTROYED
        holder.onMessage(
            "Your "
                    + name
                    + (if (quantity > 1)
                " are "
            else
                " is ")
                    + (if (destroyed)
                "destroyed"
            else if (damaged)
                "damaged"
            else
                "repaired")
                    + "!"
        )
    }
} // alertHolderOfConditionChange
