package selvinor

import selvinor.contexts.gameplay.entities.terrains.createSelvinorTerrain
import solnofen.contexts.gameplay.entities.terrains.Terrain
import solnofen.contexts.gameplay.entities.terrains.types.TerrainType

/**
 * The function to create a Selvinor terrain of a terrain type.
 *
 * @see selvinor.contexts.gameplay.entities.terrains.createSelvinorTerrain
 */
internal object CreateGameSpecificTerrainClosure : (TerrainType) -> Terrain? {

    // Invoke the function.

    override fun invoke(type: TerrainType): Terrain? =
        createSelvinorTerrain(type)
}
