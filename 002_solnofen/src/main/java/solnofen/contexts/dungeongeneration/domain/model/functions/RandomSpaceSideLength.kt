/*
 * Draws a weighted side length between 3 and 15 from one randomInt roll. Band widths shrink from
 * five roll values each for lengths 3 to 7, down to one each for 13 and 14.
 */
package solnofen.contexts.dungeongeneration.domain.model.functions

import solnofen.util.math.randomInt

fun randomSpaceSideLength(): Int =

    when (randomInt(1, 42)) {
        in 1..5 -> 3
        in 6..10 -> 4
        in 11..15 -> 5
        in 16..20 -> 6
        in 21..25 -> 7
        in 26..29 -> 8
        in 30..32 -> 9
        in 33..35 -> 10
        in 36..37 -> 11
        in 38..39 -> 12
        // Any roll not matched above, including 42, yields 15.
        40 -> 13
        41 -> 14
        else -> 15
    }
