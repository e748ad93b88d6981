package selvinor.contexts.gameplay.areas.extensions.effects

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

/**
 * Explodes a fiery meteor, as strong as a fireball of [strength], on each being in sight of [location]:
 * if [affectMonsters] only on monsters, otherwise only on non-monsters.
 */
fun Area.performMeteorShowerEffect(location: PixelPoint, affectMonsters: Boolean, strength: Int) {
    for (being in getEntitiesInLOS(location, beings)) {
        if ((being is Monster) == affectMonsters && !being.isDead) {
            performFireballEffect(null, PixelPoint(being.location), strength)
        }
    }
}
