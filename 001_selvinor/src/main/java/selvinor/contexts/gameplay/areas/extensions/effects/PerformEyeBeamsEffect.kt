package selvinor.contexts.gameplay.areas.extensions.effects

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.effects.performAttackEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesAt
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.util.math.randomBellCurveInt

/**
 * Fires laser beams from the eyes of the being at [from] toward [to]; if they [didHit], the being at [to]
 * takes laser damage.
 */
fun Area.performEyeBeamsEffect(from: PixelPoint, to: PixelPoint, didHit: Boolean) {
    performAttackEffect(from, to, SelvinorAttackTypes.laser)

    if (!didHit) return

    val shooters = from.getEntitiesAt(beings)
    val victim = to.getEntitiesAt(beings).firstOrNull { it !in shooters } ?: return
    victim.takeDamage(Damage(randomBellCurveInt(1, 6, 3), DamageForms.laser))
}
