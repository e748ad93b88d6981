/*
 * Shows three power discharge effects at the player, then quickens them for four times the
 * magic-user casting level and tells listeners that a vital stat changed.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.magicUserCastingLevel
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect

fun SelvinorPlayer.quickenSelf() {
    val frameCount = 3
    for (i in 0..frameCount - 1)
        this.area.performPowerDischargeEffect(this.location, 50)

    val duration = 4 * this.magicUserCastingLevel
    this.selvinorStatuses.onQuickened(duration)
    this.reportToListeners { it.onVitalStatChanged() }
}
