/*
 * When sprung, spreads a death fog effect from the trap's location, with a strength read from the
 * area's level.
 */
package selvinor.contexts.gameplay.entities.terrains.traps.specializations

import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.areas.extensions.effects.performDeathFogEffect

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.traps.Trap1

class GasserTrap : Trap1() {

    override fun spring(player: Player) {
        // The cast fails for non-Selvinor areas, and level!! throws if the area has no level.
        area.performDeathFogEffect(
            location,
            (area as SelvinorArea).level!!.gasserTrapStrength
        )
    }
}
