package solnofen.contexts.gameplay.entities.beings.extensions.effects

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.util.math.randomInt

/**
 * Perform an avoidance (dodge) check to avoid some attack.  Returns the result.
 *
 * @param penalty  the amount subtracted from the d20 roll.
 */
fun Being.avoid(penalty: Int): AvoidResult {
    // With avoidance 12 and penalty 2, a roll of 14 avoids with missedBy 0. A super-avoid would
    // need 22, so only a natural 20 gives one.
    val roll = randomInt(1, 20)

    // Always fail on a natural 1, succeed on a natural 20
    val avoided = when (roll) {
        1 -> false
        20 -> true
        else -> roll - penalty >= avoidance
    }

    // Always fail on a natural 1, succeed on a natural 20
    val superAvoided = when (roll) {
        1 -> false
        20 -> true
        else -> roll - penalty - 8 >= avoidance
    }

    // Calculate the amount missed by.
    val missedBy = when (roll) {
        // A natural 1 is always the worst
        1 -> 20
        // A natural 20 is always the best
        20 -> 0
        else -> avoidance - (roll - penalty)
    }

    if (avoided) {
        area.player?.receiveMessageIfInLOSOf(location, if (superAvoided) "super-avoids" else "avoids")
    }

    return AvoidResult(avoided, superAvoided, missedBy)
}
