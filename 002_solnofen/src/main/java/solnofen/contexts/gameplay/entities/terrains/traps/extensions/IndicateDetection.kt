/*
 * Announces a trap's detection by issuing the detection sound at its location and telling the area
 * that an entity's appearance changed.
 */
package solnofen.contexts.gameplay.entities.terrains.traps.extensions

import solnofen.contexts.gameplay.areas.extensions.entities.onEntityChangedAppearance
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.entities.terrains.traps.Trap
import solnofen.sounds.Sounds

fun Trap.indicateDetection() {

   area.onSoundIssued(Sounds.trapDetected, location)
   area.onEntityChangedAppearance()
}
