package solnofen.contexts.gameplay.entities.beings.player.extensions.terrains

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.Terrain

/**
 * Called when the player interacts with a terrain entity.  May be extended by game implementations.
 * @return true if the player successfully interacted with [terrain]; false otherwise.
 */
var doesPlayerInteractWithGameSpecificTerrain: (Player, Terrain) -> Boolean = { _, _ -> false }
fun Player.interactWithTerrain(terrain: Terrain): Boolean =
    when {
        // Game-specific handling wins. When it returns true, the default interaction is not
        // attempted and endTurn is not called here.
        doesPlayerInteractWithGameSpecificTerrain(this, terrain) -> true
        // By default, a terrain interaction will consume a player turn.  If it does not, the following code needs to be moved into
        // implementations where it is applicable.
        terrain.onInteractionWithPlayer(this) -> {
            endTurn()
            true
        }
        else -> false
    }
