/*
 * Player power that performs a meteor shower effect at the player's location with a value of two
 * plus the magic-user casting level, so 5 at level 3.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.areas.extensions.effects.performMeteorShowerEffect
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.magicUserCastingLevel
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect

fun SelvinorPlayer.summonMeteorShower() {
    performPowerDischargeEffect()
    area.performMeteorShowerEffect(location, true, 2 + magicUserCastingLevel)
}
