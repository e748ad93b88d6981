/*
 * Gives the grenadier a grenade throw before he moves: a fireball of strength 4, flown from him to
 * a point from getSkeweredTargetLocation rather than to the player's exact location.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect

import solnofen.contexts.gameplay.areas.extensions.geometry.getSkeweredTargetLocation
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.monsters.LightSourceMonster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.util.math.randomInt

/** A grenadier, carrying a light, who lobs grenades at a player who is not next to him. */
class Grenadier : LightSourceMonster() {
    override fun usePreMovementPower(player: Player): Boolean {
        // The throw is skipped when he is next to the player, when the player is more than 8 tiles
        // away, or on three rolls in four.
        if (isNextTo(player) ||
            !isDistanceAtMost(location, player.location, PixelDistance(TileDistance(8))) ||
            randomInt(1, 4) != 1
        ) {
            return false
        }

        // The target is worked out from his location, the player's location and a 64-pixel
        // distance.
        val to = getSkeweredTargetLocation(area, location, player.location, PixelDistance(64))
        area.performFireballEffect(location, to, 4)

        return true
    }
}
