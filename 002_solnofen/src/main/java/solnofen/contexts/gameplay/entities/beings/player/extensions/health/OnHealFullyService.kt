/*
 * Sells a full heal: an unhurt player gets an error and false, a hurt one is healed fully and true
 * returns.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.onHealFullyService(seller: Entity): Boolean {
    if (!isDamaged) {
        onMessage("You aren't hurt!", MessageType.error)
        return false
    } else {
        // The effect plays at the seller here; healFully then plays another at the player.
        performPowerDischargeEffect(seller)
        healFully()
        return true
    }
}
