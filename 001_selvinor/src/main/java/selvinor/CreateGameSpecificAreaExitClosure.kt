package selvinor

import selvinor.contexts.gameplay.areas.extensions.generation.createAreaExit
import solnofen.contexts.gameplay.entities.terrains.Terrain

/**
 * The function to create an Area exit Terrain.
 *
 * @see selvinor.contexts.gameplay.areas.extensions.generation.createAreaExit
 */
internal object CreateGameSpecificAreaExitClosure : () -> Terrain {

    // Invoke the function.

    override fun invoke(): Terrain =
        createAreaExit()
}
