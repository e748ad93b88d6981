/*
 * Player power that repels the living dead with a strength taken from the cleric and paladin
 * paths. A paladin then pays two points of exertion damage.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.areas.extensions.effects.performRepelLivingDeadEffect
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.clericalCastingLevel
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import kotlin.math.max

fun SelvinorPlayer.repelLivingDead() {
    performPowerDischargeEffect()
    val paladin = hasGainedLevel(PlayerLevels.paladin)
    val cleric = hasGainedLevel(PlayerLevels.cleric)
    val clericStrength = if (cleric) clericalCastingLevel else 0
    val paladinStrength = if (paladin) 2 else 0
    // Takes the larger of the two strengths. A cleric with casting level 5 who is also a paladin
    // gets max(5, 2) = 5. A paladin alone gets 2. With neither path the strength is 0, but the
    // effect is still performed.
    val strength = max(clericStrength, paladinStrength)
    performRepelLivingDeadEffect(this, strength)
    // a paladin pays for the power with exertion
    if (paladin) {
        takeDamage(Damage(2, DamageForms.exertion))
    }
}
