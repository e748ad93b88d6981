/*
 * Discharges power at a point and tries to confuse beings in line of sight within strength * 32
 * pixels, so strength 3 reaches 96 pixels. Which group is tried depends on affectMonsters.
 */
package selvinor.contexts.gameplay.areas.extensions.effects

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOSAndRange
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onConfusionAttempt
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

/**
 * affectMonsters, if true, means only monsters will be affected, otherwise only non-monsters will be
 * affected.
 */
fun Area.performConfusionEffect(location: PixelPoint, strength: Int, affectMonsters: Boolean) {

    performPowerDischargeEffect(location)
    val beings = getEntitiesInLOSAndRange(location,
        PixelDistance(strength * 32), this.beings)

    for (being in beings) {

        val isMonster = being is Monster

        // Same as isMonster == affectMonsters, so exactly one of the two groups is ever tried.
        if (affectMonsters && isMonster ||
            !affectMonsters && !isMonster)
            being.onConfusionAttempt(strength)
    }
}
