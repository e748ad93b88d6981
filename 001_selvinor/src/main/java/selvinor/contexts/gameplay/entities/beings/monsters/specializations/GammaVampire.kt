/*
 * Gives the gamma vampire, a Vampire, a radiation effect before moving on a roll of 1 from
 * randomInt(1, 2).
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performRadiationEffect
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.util.math.randomInt

class GammaVampire : Vampire() {
    override fun usePreMovementPower(player: Player): Boolean {
        if (randomInt(1, 2) == 1) {
            area.performRadiationEffect(location)
        }

        // It returns false even after radiating, so the power never counts as used.
        return false
    }
}
