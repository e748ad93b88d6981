/*
 * Gives a light-source monster a power it uses before moving: it teleports near a player who is
 * close, or else heals itself when at half health or less.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.entities.extensions.teleportNearPlayer

import solnofen.contexts.gameplay.areas.extensions.geometry.isDistanceAtMost
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.monsters.LightSourceMonster
import solnofen.contexts.gameplay.entities.beings.player.Player

internal class Warlock : LightSourceMonster() {

    override fun usePreMovementPower(player: Player): Boolean {
        // Within 128 pixels teleporting wins even if healing is also due. Otherwise, with 30 max
        // HP, healing starts at 15 and restores the 15 missing points. Returning true reports that
        // the power was used.
        if (isDistanceAtMost(location, player.location, PixelDistance(128))) {
            teleportNearPlayer()
            return true
        } else if (hitPoints <= maxHitPoints / 2) {
            takeHealing(maxHitPoints - hitPoints)
            return true
        }
        return false
    }
}
