package selvinor.contexts.gameplay.areas.extensions.loading

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.terrains.types.TerrainTypes
import solnofen.util.math.randomInt

/**
 * Sets up the city's end area: a third of the crates of its warehouse are cleared away, so that the crates
 * to get through and break open differ from one game to the next.
 */
fun Area.onCityEndAreaLoaded() {
    terrains.filter { it.isOfType(TerrainTypes.crate) }.forEach {
        if (randomInt(1, 3) == 1) removeEntity(it)
    }
}
