package solnofen.contexts.gameplay.entities.beings.extensions.effects

import solnofen.contexts.gameplay.areas.extensions.effects.performPowerDischargeEffect
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onSoundHeard
import solnofen.sounds.Sounds

/**
 * Determines whether the given being is immune to confusion.
 */
var beingImmuneToConfusion: (Being) -> Boolean = { false }

/**
 * Causes this being to become confused for the given duration.
 */
fun Being.becomeConfused(duration: Int) {
    // Do nothing if there's an immunity
    if (beingImmuneToConfusion(this)) {
        return
    }

    // Can't be confused twice; do nothing if already confused
    if (isConfused) {
        // A second confusion does not reset the remaining duration.
        return
    }

    // Comes after both checks, so an immune or already confused being shows no discharge and makes
    // no sound.
    performPowerDischargeEffect(this)

    // Issue the confusion sound
    onSoundHeard(Sounds.confused, location)

    // Set the confusion time
    setConfusedDuration(duration)
}
