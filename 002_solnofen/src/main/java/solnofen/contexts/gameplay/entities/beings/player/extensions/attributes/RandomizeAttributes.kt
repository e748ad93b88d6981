package solnofen.contexts.gameplay.entities.beings.player.extensions.attributes

import solnofen.contexts.gameplay.entities.beings.player.PlayerAttribute
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeValues
import solnofen.util.list.removeRandomElement
import kotlin.random.Random

/**
 * Randomizes the base attributes. A random attribute is adjusted, and then, in random order, all the remaining
 * attributes are randomly adjusted such that the total of the adjustments is zero.
 */
fun PlayerAttributeValues.randomizeBaseAttributes() {
    // Works on a copy so picking attributes off never touches the shared list.
    val attributes = PlayerAttribute.attributes.toMutableList()
    var totalAdjustment = 0

    while (attributes.isNotEmpty()) {
        val attribute = attributes.removeRandomElement()
        val adjustment =
            if (attributes.isEmpty())
                -totalAdjustment
            else
                Random.nextInt(0, 7) * if (totalAdjustment > 0) -1 else 1

        addToBaseAttribute(attribute, adjustment)
        totalAdjustment += adjustment
    }
}
