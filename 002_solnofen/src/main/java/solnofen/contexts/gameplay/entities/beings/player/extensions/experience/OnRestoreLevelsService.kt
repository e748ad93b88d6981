/*
 * Sells level restoration: with no lost levels it shows an error and returns false; otherwise it
 * plays the discharge effect at the seller, restores levels and returns true.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.experience

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.onRestoreLevelsService(seller: Entity): Boolean {
    if (levelValues.numLevelsLost == 0) {
        onMessage("You haven't lost any levels!", MessageType.error)
        return false
    }
    // The effect comes from the seller, not the player.
    performPowerDischargeEffect(seller)
    levelValues.onLevelsRestored()
    return true
}
