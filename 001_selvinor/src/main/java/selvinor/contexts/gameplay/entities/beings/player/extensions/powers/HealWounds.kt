/*
 * Shows the power discharge effect at the player, then heals them by a random amount drawn from
 * randomInt(2, 16).
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.util.math.randomInt

fun Player.healWounds() {
    this.performPowerDischargeEffect()
    this.takeHealing(randomInt(2, 16))
}
