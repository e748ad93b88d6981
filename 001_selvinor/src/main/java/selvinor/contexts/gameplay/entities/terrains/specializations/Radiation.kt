package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performRadiationEffect

import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.util.math.randomInt

/** A patch of radiation, which now and then exposes a player in sight of it. */
class Radiation : Terrain1() {
    override fun act() {
        if (randomInt(1, 15) == 1) {
            area.performRadiationEffect(location)
        }
    }
}
