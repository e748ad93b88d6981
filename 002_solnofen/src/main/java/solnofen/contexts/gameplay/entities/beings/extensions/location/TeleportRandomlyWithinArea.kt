/*
 * Teleports a being to a random passable location in its area, with an outgoing effect at the old
 * spot and an incoming one at the new. Nothing happens when no location is found.
 */
package solnofen.contexts.gameplay.entities.beings.extensions.location

import solnofen.contexts.gameplay.areas.extensions.effects.performTeleportEffect
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocation
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Being.teleportRandomlyWithinArea() {
  area.getRandomPassibleRectangleLocation(size)?.also { to ->
    var lastFrame = area.performTeleportEffect(location, out = true, leaveFinalFrame = true)
    area.moveEntity(this, to)
    // The outgoing effect's final frame is left in place as an entity, and it is removed only
    // after the move.
    area.removeEntity(lastFrame!!)
    area.performTeleportEffect(to, out = false, leaveFinalFrame = false)
    if (this is Player) cancelPendingMove()
  }
}
