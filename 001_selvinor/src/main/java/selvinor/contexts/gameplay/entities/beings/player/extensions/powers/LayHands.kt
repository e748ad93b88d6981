/*
 * Heals the player by a random amount bounded by their level, but only when statuses report damage
 * since the last laying of hands. Otherwise it only sends No effect and skips the discharge
 * effect.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.util.math.randomInt

fun SelvinorPlayer.layHands() {
    val playerStatuses = this.selvinorStatuses
    if (!playerStatuses.damagedSinceLayHands) {
        this.onMessage("No effect")
        return
    }

    this.performPowerDischargeEffect()
    this.takeHealing(randomInt(1, this.levelValues.level))
    playerStatuses.onLayHandsUse()
}
