/*
 * Sells a disease cure: errors for a healthy player, otherwise cures repeatedly until none remain
 * and returns true.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.onCureDiseaseService(seller: Entity): Boolean {
    if (!statuses.isDiseased) {
        onMessage("You aren't diseased!", MessageType.error)
        return false
    } else {
        // Each pass plays the seller's discharge effect and one cure; it ends only when the cures
        // make isDiseased false.
        while (statuses.isDiseased) {
            performPowerDischargeEffect(seller)
            onCureDiseaseReceived()
        }

        return true
    }
}
