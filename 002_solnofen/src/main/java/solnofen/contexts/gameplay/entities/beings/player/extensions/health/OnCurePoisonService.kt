/*
 * Sells a poison cure: errors for an unpoisoned player, otherwise keeps curing and returns true.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.onCurePoisonService(seller: Entity): Boolean {
    if (!statuses.isPoisoned) {
        onMessage("You aren't poisoned!", MessageType.error)
        return false
    } else {
        // Each pass plays the seller's discharge effect and one reducePoisonLevel step; it ends
        // only when isPoisoned turns false.
        while (statuses.isPoisoned) {
            performPowerDischargeEffect(seller)
            onCurePoisonReceived()
        }

        return true
    }
}
