/*
 * Helpers that turn an item's price into spawn weight and chest odds, label plus variants, and
 * hold a replaceable area filter.
 */
package solnofen.contexts.gameplay.entities.items.types

import solnofen.contexts.gameplay.areas.Area
import solnofen.util.log10
import kotlin.math.max
import kotlin.math.min

/**
 * Worked cases: a log10 of 3 gives 10 - 4 = 6, a log10 of 2 or less gives 10, and from 4.25 upward
 * the floor of 1 applies.
 */
fun getFrequencyForValue(value: Int): Int {
    return max(1,
            (10f - (4f * max(0f,
                log10(value) - 2f))).toInt())
}

fun getChanceOfInChest(value: Int): Float {
    return min(1f, 0.1f + 0.2f * log10(value))
}

fun alterNameForPlus(name: String, plus: Int): String {
    return name + " " + (if (plus >= 0) "+" else "") + plus
}

var itemTypeValidForArea: (ItemType, Area) -> Boolean =
    { _, _ -> true }
