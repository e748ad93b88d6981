/*
 * When sprung, runs a fireball effect at the trap's own location, with a strength read from the
 * area's level.
 */
package selvinor.contexts.gameplay.entities.terrains.traps.specializations

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.traps.Trap1

class FireballTrap : Trap1() {

    override fun spring(player: Player) {
        // The cast fails for non-Selvinor areas, and level!! throws if the area has no level.
        area.performFireballEffect(
            null, location,
            (area as SelvinorArea).level!!.fireballTrapStrength
        )
    }
}
