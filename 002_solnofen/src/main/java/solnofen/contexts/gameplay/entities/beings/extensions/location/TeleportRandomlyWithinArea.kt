package solnofen.contexts.gameplay.entities.beings.extensions.location

import solnofen.contexts.gameplay.areas.extensions.effects.performTeleportEffect
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocation
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Being.teleportRandomlyWithinArea() {
  getRandomPassibleRectangleLocation(area, size)?.also { to ->
    var lastFrame = performTeleportEffect(area, location, enter = true, isAlly = true)
    area.moveEntity(this, to)
    area.removeEntity(lastFrame!!)
    performTeleportEffect(area, to, enter = false, isAlly = false)
    if (this is Player) cancelPendingMove()
  }
}
