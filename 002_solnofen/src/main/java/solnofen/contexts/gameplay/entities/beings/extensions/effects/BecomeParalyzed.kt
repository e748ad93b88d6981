package solnofen.contexts.gameplay.entities.beings.extensions.effects

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf

/**
 * Determines whether the given being is immune to paralysis.
 */
var beingImmuneToParalysis: (Being) -> Boolean = { false }

/**
 * Causes this being to become paralyzed for the given duration.
 */
fun Being.becomeParalyzed(duration: Int) {
    // Do nothing if there's an immunity
    if (beingImmuneToParalysis(this)) {
        return
    }

    // Never paralyze a living dead
    if ((this is Monster) && type.isLivingDead) {
        // Unlike immunity, this case tells the player. The message comes even when the being is
        // already paralyzed.
        area.player?.receiveMessageIfInLOSOf(location, "No effect")
        return
    }

    // Can't be paralyzed twice; do nothing if already paralyzed
    if (isParalyzed) {
        // A second paralysis does not reset the remaining duration.
        return
    }

    // Report the paralysis
    area.player?.receiveMessageIfInLOSOf(location, "Paralysis!")

    // Set the paralysis time
    setParalyzedDuration(duration)
}

/**
 * Removes paralysis.
 */
fun Being.becomeNotParalyzed() {
    // A duration of 0 ends the paralysis.
    setParalyzedDuration(0)
}
