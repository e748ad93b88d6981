/*
 * Forwards notices that a batch of area changes is about to occur, and has occurred, to the area's
 * listeners through reportToListeners.
 */
package solnofen.contexts.gameplay.areas.extensions.reporting

import solnofen.contexts.gameplay.areas.Area

fun Area.onGroupOfChangesToOccur() {
  reportToListeners { it.onGroupOfChangesToOccur() }
}

fun Area.onGroupOfChangesOccurred() {
  reportToListeners { it.onGroupOfChangesOccurred() }
}
