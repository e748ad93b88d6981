package selvinor

import selvinor.contexts.gameplay.game.extensions.createStartingArea
import solnofen.contexts.gameplay.areas.Area

/**
 * The function to create the Area in which a new game starts.
 *
 * @see selvinor.contexts.gameplay.game.extensions.createStartingArea
 */
internal object CreateGameSpecificStartingAreaClosure : () -> Area {

    // Invoke the function.

    override fun invoke(): Area =
        createStartingArea()
}
