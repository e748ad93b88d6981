package selvinor

import selvinor.contexts.gameplay.areas.extensions.generation.createAreaEntrance
import solnofen.contexts.gameplay.entities.terrains.Terrain

/**
 * The function to create an Area entrance Terrain.
 *
 * @see selvinor.contexts.gameplay.areas.extensions.generation.createAreaEntrance
 */
internal object CreateGameSpecificAreaEntranceClosure : () -> Terrain {

    // Invoke the function.

    override fun invoke(): Terrain =
        createAreaEntrance()
}
