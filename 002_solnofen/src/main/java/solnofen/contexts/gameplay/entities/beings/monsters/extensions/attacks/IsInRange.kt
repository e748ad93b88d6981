package solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.areas.extensions.geometry.getDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

fun Monster.isInRange(target: PixelPoint): Boolean {
    val attacks = type.rangedAttacks ?: return false
    val range = location.getDistance(target)
    // an attack's max range is scaled by 32 to compare it with the pixel distance
    return attacks.any {
        // Any one ranged attack reaching is enough: a maxRange of 5 covers up to 160 pixels.
        it.maxRange.distance * 32 >= range.distance
    }
}
