/*
 * Rolls a d20, adds the modifier and subtracts the penalty, then compares with avoidance: margins
 * 1–7 degrade, 8 or more destroy, 0 or less spare.
 */
package solnofen.contexts.gameplay.entities.items.extensions.condition

import solnofen.contexts.gameplay.entities.items.Item
import solnofen.util.math.randomInt

/**
 * Avoids or degrades item according to [penalty].
 */
fun Item.avoidOrDegrade(penalty: Int) {
    val margin = type.avoidance -
            (randomInt(1, 20) + type.avoidanceModifier - penalty)
    if (margin in 1..7) degrade()
    else if (margin >= 8) destroy()
} // avoidOrDegrade
