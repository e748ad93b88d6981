/*
 * When sprung, moves the triggering player to a random place in its current area.
 */
package selvinor.contexts.gameplay.entities.terrains.traps.specializations

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.location.teleportRandomlyWithinArea
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.traps.Trap1

class TeleportTrap : Trap1() {

    override fun spring(player: Player) {
        (player as Being).teleportRandomlyWithinArea()
    }
}
