/*
 * Sells a partial heal: an unhurt player gets an error and false, a hurt one regains a random
 * amount and true returns.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.util.math.randomBellCurveInt

fun Player.onHealWoundsService(seller: Entity): Boolean {
    if (!isDamaged) {
        onMessage("You aren't hurt!", MessageType.error)
        return false
    } else {
        performPowerDischargeEffect(seller)
        // The amount comes from randomBellCurveInt(1, 4, 4), not full health, and no discharge
        // effect plays at the player.
        takeHealing(randomBellCurveInt(1, 4, 4))
        return true
    }
}
