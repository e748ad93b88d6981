package selvinor

import selvinor.contexts.gameplay.areas.extensions.generation.getAverageGoldItemQuantity

/**
 * The function to get the average quantity of a gold item.
 *
 * @see selvinor.contexts.gameplay.areas.extensions.generation.getAverageGoldItemQuantity
 */
internal object GetGameSpecificAverageGoldItemQuantityClosure : () -> Int {

    // Invoke the function.

    override fun invoke(): Int =
        getAverageGoldItemQuantity()
}
