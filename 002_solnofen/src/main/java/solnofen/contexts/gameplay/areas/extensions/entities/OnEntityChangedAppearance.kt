package solnofen.contexts.gameplay.areas.extensions.entities

import solnofen.contexts.gameplay.areas.Area

/**
 * Notifies all listeners on the area that an entity's appearance has changed.
 *
 * @receiver Area in which the entity is on.
 */
fun Area.onEntityChangedAppearance() {
  // No entity is passed, so listeners cannot tell which one changed.
  reportToListeners { it.onEntityChangedAppearance() }
}
