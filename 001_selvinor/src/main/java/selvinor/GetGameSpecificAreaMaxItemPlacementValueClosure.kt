package selvinor

import selvinor.contexts.gameplay.areas.extensions.generation.getAreaMaxItemPlacementValue
import solnofen.contexts.gameplay.areas.Area

/**
 * The function to get the maximum item placement value for an Area.
 *
 * @see selvinor.contexts.gameplay.areas.extensions.generation.getAreaMaxItemPlacementValue
 */
internal object GetGameSpecificAreaMaxItemPlacementValueClosure : (Area) -> Int {

    // Invoke the function.

    override fun invoke(area: Area): Int =
        getAreaMaxItemPlacementValue(area)
}
