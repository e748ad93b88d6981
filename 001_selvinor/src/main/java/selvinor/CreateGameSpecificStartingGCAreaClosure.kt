package selvinor

import selvinor.contexts.gameplay.game.extensions.createStartingGCArea
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gamecreation.domain.model.Area as GCArea

/**
 * The function to give the game-creation view of the starting Area, which finds the player's start.
 *
 * @see selvinor.contexts.gameplay.game.extensions.createStartingGCArea
 */
internal object CreateGameSpecificStartingGCAreaClosure : (Area) -> GCArea {

    // Invoke the function.

    override fun invoke(area: Area): GCArea =
        createStartingGCArea(area)
}
