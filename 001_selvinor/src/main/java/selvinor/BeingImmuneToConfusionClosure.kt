package selvinor

import selvinor.contexts.gameplay.entities.beings.extensions.effects.isBeingImmuneToConfusion
import solnofen.contexts.gameplay.entities.beings.Being

/**
 * The function to determine whether a Being is immune to confusion.
 *
 * @see selvinor.contexts.gameplay.entities.beings.extensions.effects.isBeingImmuneToConfusion
 */
internal object BeingImmuneToConfusionClosure : (Being) -> Boolean {

    // Invoke the function.

    override fun invoke(being: Being): Boolean =
        isBeingImmuneToConfusion(being)
}
