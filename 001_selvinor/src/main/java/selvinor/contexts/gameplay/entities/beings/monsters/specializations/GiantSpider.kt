/*
 * Gives the giant spider a web shot before it moves, aimed at the player at a middle distance.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performWebShotEffect
import selvinor.contexts.gameplay.entities.terrains.specializations.Web

import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesAt
import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.util.math.randomInt

/** A giant spider, which shoots webs at a player who keeps away from it. */
class GiantSpider : Monster1() {
    override fun usePreMovementPower(player: Player): Boolean {
        // No web is shot when the spider is next to the player, when the player is more than 8
        // tiles away, when the player already stands on a Web terrain, or on two rolls in three.
        // The roll comes last, so it is made only when the other tests pass.
        if (isNextTo(player) ||
            !isDistanceAtMost(location, player.location, PixelDistance(TileDistance(8))) ||
            player.location.getEntitiesAt(area.terrains).any { it is Web } ||
            randomInt(1, 3) != 1
        ) {
            return false
        }

        area.performWebShotEffect(location, player.location, this)

        return true
    }
}
