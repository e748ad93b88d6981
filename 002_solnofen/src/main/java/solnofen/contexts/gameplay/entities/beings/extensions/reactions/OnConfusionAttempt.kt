package solnofen.contexts.gameplay.entities.beings.extensions.reactions

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeConfused

/**
 * Reacts to the context being attacked with a confusion attack whose strength is [strength].
 */
fun Being.onConfusionAttempt(strength: Int) {
    // Confusion is never stacked or extended while it lasts.
    if (isConfused) return
    // Avoidance uses half the strength, so 9 gives avoid(4); on failure confusion is 1 plus the
    // missed margin.
    val result = avoid(strength / 2)
    if (!result.avoided) becomeConfused(1 + result.missedBy)
}
