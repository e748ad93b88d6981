/*
 * Player power that tells the player by message whether any monster within 320 pixels can be
 * reached by a flying path of at most 20 tiles. A sound is issued at the player's location first.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.sounds.SelvinorSounds
import solnofen.contexts.gameplay.areas.extensions.pathfinding.findPassiblePath
import solnofen.contexts.gameplay.areas.extensions.reporting.onSoundIssued
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.extensions.proximity.getEntitiesInRange

fun Player.senseCreatures() {
    area.onSoundIssued(SelvinorSounds.senseCreatures, location)
    val maxRange = PixelDistance(320)
    val inRange = area.monsters.getEntitiesInRange(location, maxRange)
    val maxPathLength = TileDistance(20)
    inRange.forEach {
        // only creatures reachable by a short enough path count as sensed
        val result = area.findPassiblePath(
            location, it.location, this, it, maxPathLength, MovementType.FLYING, false, false)
        // The first reachable monster ends the search with the positive message. The negative
        // message shows only when no monster in range is reachable, or none is in range at all.
        if (result.path != null) {
            onMessage("You sense one or more creatures nearby")
            return
        }
    }
    onMessage("You sense no creatures nearby.")
}
