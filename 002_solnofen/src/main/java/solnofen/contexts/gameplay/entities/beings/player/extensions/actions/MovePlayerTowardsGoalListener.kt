package solnofen.contexts.gameplay.entities.beings.player.extensions.actions

import kotlin.math.abs

import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalListener
import solnofen.contexts.beingmovement.domain.model.PixelPoint
import solnofen.contexts.beingmovement.domain.model.Terrain
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.tiles.Tile

/**
 * Lets a specific game react to the player moving onto a new tile; returns whether the move may go on.
 */
var onGameSpecificPlayerMovedOntoNewTile: (Player, Tile) -> Boolean = { _, _ -> true }

/**
 * Follows the player's movement towards a goal, and stops it when it should not go on.
 */
class MovePlayerTowardsGoalListener(private val player: Player) : MoveTowardsGoalListener {

    override fun onMovedOntoNewTile(tile: solnofen.contexts.beingmovement.domain.model.Tile): Boolean =
        onGameSpecificPlayerMovedOntoNewTile(player, tile as Tile)

    // the terrains themselves react to the player's arrival
    override fun onAtTerrain(terrain: Terrain): Boolean = true

    override fun getShouldContinue(oldLocation: PixelPoint): Boolean {
        if (player.isDead || player.isParalyzed) return false

        // a step is a few pixels; a longer jump means the player was displaced (e.g. teleported)
        val location = player.location
        return abs(location.x - oldLocation.x) <= 8 && abs(location.y - oldLocation.y) <= 8
    }
}
