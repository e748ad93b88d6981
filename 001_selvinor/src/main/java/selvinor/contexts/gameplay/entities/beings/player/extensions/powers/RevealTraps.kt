/*
 * Player power that marks every trap of the current area that is in line of sight from the
 * player's location as detected.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.revealTraps() {
    performPowerDischargeEffect()
    area.getEntitiesInLOS(location, area.traps).forEach { it.onDetected() }
}
