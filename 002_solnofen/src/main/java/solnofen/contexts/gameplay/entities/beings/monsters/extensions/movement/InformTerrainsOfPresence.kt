/*
 * Notifies each terrain overlapping the monster's rectangle that it is present, stopping once a
 * terrain's effect has killed it.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement

import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRectangle

fun Monster.informTerrainsOfPresence() {
  for (terrain in area.terrains.getEntitiesInRectangle(location, size)) {
    terrain.onBeingHere(this)
    if (isDead) break
  }
}
