package selvinor.contexts.gameplay.entities.extensions

import solnofen.contexts.gameplay.areas.extensions.effects.performTeleportEffect
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.extensions.passibility.getRandomPassibleRectangleLocationInRange
import solnofen.contexts.gameplay.areas.extensions.visibility.canSeeExt
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.Being

/**
 * Teleports this being to a spot within sight of the player, no more than seven tiles from them but
 * out of their reach; stays put if no such spot is found.
 */
fun Being.teleportNearPlayer() {
    val player = area.player ?: return
    val playerLocation = player.location

    val maxTries = 10
    for (i in 1..maxTries) {
        val to = area.getRandomPassibleRectangleLocationInRange(
            playerLocation, size, PixelDistance(TileDistance(7)), 50, movementType, true
        ) ?: return

        if (!isDistanceAtMost(to, playerLocation, PixelDistance(TileDistance(3))) &&
            area.canSeeExt(to, playerLocation).canSee
        ) {
            val lastFrame = area.performTeleportEffect(location, out = true, leaveFinalFrame = true)
            area.moveEntity(this, to)
            area.removeEntity(lastFrame!!)
            area.performTeleportEffect(to, out = false, leaveFinalFrame = false)
            return
        }
    }
}
