package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.terrains.doesInteractWithTerrain
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain

/**
 * The function to determine whether a Player interacts with a Terrain.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.terrains.doesInteractWithTerrain
 */
internal object DoesPlayerInteractWithGameSpecificTerrainClosure : (Player, Terrain) -> Boolean {

    // Invoke the function.

    override fun invoke(player: Player, terrain: Terrain): Boolean =
        player.doesInteractWithTerrain(terrain)
}
