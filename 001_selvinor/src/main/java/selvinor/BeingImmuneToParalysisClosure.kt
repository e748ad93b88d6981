package selvinor

import selvinor.contexts.gameplay.entities.beings.extensions.effects.isBeingImmuneToParalysis
import solnofen.contexts.gameplay.entities.beings.Being

/**
 * The function to determine whether a Being is immune to paralysis.
 *
 * @see selvinor.contexts.gameplay.entities.beings.extensions.effects.isBeingImmuneToParalysis
 */
internal object BeingImmuneToParalysisClosure : (Being) -> Boolean {

    // Invoke the function.

    override fun invoke(being: Being): Boolean =
        isBeingImmuneToParalysis(being)
}
