/*
 * Plays a power discharge effect on the player, then restores full health.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.healFully as healBeingFully
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.healFully() {
    performPowerDischargeEffect(this)
    // Aliased being-level version, so this call doesn't recurse.
    healBeingFully()
}
