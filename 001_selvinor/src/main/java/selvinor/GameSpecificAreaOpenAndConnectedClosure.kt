package selvinor

import selvinor.contexts.gameplay.areas.extensions.levels.isOpenAndConnected
import solnofen.contexts.gameplay.areas.Area

/**
 * The function to determine whether an Area is open and connected.
 *
 * @see selvinor.contexts.gameplay.areas.extensions.levels.isOpenAndConnected
 */
internal object GameSpecificAreaOpenAndConnectedClosure : (Area) -> Boolean {

    // Invoke the function.

    override fun invoke(area: Area): Boolean =
        isOpenAndConnected(area)
}
