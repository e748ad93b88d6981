/*
 * Holds the callbacks that moveTowardsGoal calls while stepping; a false return from any of them
 * can end the move early.
 */
package solnofen.contexts.beingmovement.domain.functions

import solnofen.contexts.beingmovement.domain.model.PixelPoint
import solnofen.contexts.beingmovement.domain.model.Terrain
import solnofen.contexts.beingmovement.domain.model.Tile

interface MoveTowardsGoalListener {
    fun onMovedOntoNewTile(tile: Tile): Boolean
    fun onAtTerrain(terrain: Terrain): Boolean
    fun getShouldContinue(oldLocation: PixelPoint): Boolean
}
