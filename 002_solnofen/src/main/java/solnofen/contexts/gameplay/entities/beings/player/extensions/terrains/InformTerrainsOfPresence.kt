package solnofen.contexts.gameplay.entities.beings.player.extensions.terrains

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle

/**
 * Informs the terrains which this being occupies of its presence on them.
 */
fun Player.informTerrainsOfPresence() {
    // Uses the whole rectangle from location across size, so larger beings inform every terrain
    // they overlap.
    val terrains = area.terrains.getEntitiesInRectangle(location, size)
    for (terrain in terrains) terrain.onBeingHere(this)
}
