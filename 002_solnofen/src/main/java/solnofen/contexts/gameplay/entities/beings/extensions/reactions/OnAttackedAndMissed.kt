/*
 * Briefly shows a no-damage visual and plays the miss sound at a missed being's location, then
 * removes the visual.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.reactions

import solnofen.contexts.gameplay.areas.effects.VisualEffect1
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.sounds.Sounds
import solnofen.util.sleepThread

/**
 * Reacts to the context being attacked and missed.
 */
fun Being.onAttackedAndMissed() {
    val effect = VisualEffect1("noDamage")
    area.addEntity(effect, location)
    area.onSoundIssued(Sounds.miss, location)
    // Pauses only when a player exists and has line of sight to the spot, so unseen misses take no
    // time.
    if (area.player?.isInLOSOf(location) == true) sleepThread(300)
    area.removeEntity(effect)
}
