/*
 * Shows the power discharge effect at the player, then calls the player's onLocationMemorized.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect

fun SelvinorPlayer.memorizeLocation() {
    this.performPowerDischargeEffect()
    this.onLocationMemorized()
}
