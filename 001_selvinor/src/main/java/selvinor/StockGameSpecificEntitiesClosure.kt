package selvinor

import selvinor.contexts.gameplay.areas.extensions.generation.stockSelvinorEntities
import solnofen.contexts.gameplay.areas.Area

/**
 * The function to stock an Area with the Selvinor entities, in proportion to the area's size.
 *
 * @see selvinor.contexts.gameplay.areas.extensions.generation.stockSelvinorEntities
 */
internal object StockGameSpecificEntitiesClosure : (Area, Float) -> Unit {

    // Invoke the function.

    override fun invoke(area: Area, areaSizeFactor: Float) {
        // areaSizeFactor passes through unscaled; any proportioning to the area's size happens
        // inside stockSelvinorEntities.
        stockSelvinorEntities(area, areaSizeFactor)
    }
}
