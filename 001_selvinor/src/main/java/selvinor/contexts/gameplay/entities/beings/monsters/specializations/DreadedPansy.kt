/*
 * Makes the dreaded pansy teleport to a random spot in its area each time it is damaged and left
 * with hit points.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.extensions.location.teleportRandomlyWithinArea
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.damage.Damage

class DreadedPansy : Monster1() {
    override fun onDamaged(damage: Damage) {
        // A hit that leaves 0 or fewer hit points causes no teleport.
        if (hitPoints > 0) {
            teleportRandomlyWithinArea()
        }
    }
}
