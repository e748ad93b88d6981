package solnofen.contexts.gameplay.entities.items.extensions.quantity

import solnofen.contexts.gameplay.entities.items.types.GroupableItemTypes
import solnofen.contexts.gameplay.entities.items.types.ItemType
import solnofen.util.math.randomInt

/**
 * Supplies the average quantity of a gold item; must be replaced by the specific game.
 */
var getGameSpecificAverageGoldItemQuantity: () -> Int = { TODO() }

fun ItemType.generateRandomQuantity(): Int {
    val quantity =
            if (this == GroupableItemTypes.gold) getGameSpecificAverageGoldItemQuantity()
            else quantityToCreate

    // The result falls between two thirds and four thirds of the base quantity, using integer
    // division; a base of 30 gives randomInt(20, 40).
    return randomInt(2 * quantity / 3, 4 * quantity / 3)
}
