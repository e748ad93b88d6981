/*
 * Adds a troll carcass, which Troll.die leaves unless the killing damage was fire or acid. Each
 * act it counts turns from its first act. After six turns it replaces itself with a new troll near
 * its location.
 */
package selvinor.contexts.gameplay.entities.terrains.specializations

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes

import solnofen.contexts.gameplay.areas.extensions.passibility.getNearbyPassibleRectangleLocation
import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.monsters.createMonster
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.contexts.gameplay.entities.terrains.Terrain1
import solnofen.contexts.gameplay.game.Game

/** The unseen carcass of a troll, which rises again after a few turns unless it is burned away first. */
class TrollCarcass : Terrain1() {
    private var deathTurn = 0

    override fun act() {
        val game = Game.currentGame!!
        // Zero stands for "not yet recorded", so the first act stores the current game turn.
        if (deathTurn == 0) {
            deathTurn = game.turn
        }

        // If recorded on turn 40, the carcass waits through turn 45 and rises on turn 46 or later.
        if (game.turn - deathTurn < turnsToRise) {
            return
        }

        val area = area
        val troll = createMonster(SelvinorMonsterTypes.troll)
        // If no passible spot lies within 96 pixels, it returns and tries again on the next act.
        val trollLocation = area.getNearbyPassibleRectangleLocation(location, troll.size, troll.movementType,
            PixelDistance(96)) ?: return

        area.removeEntity(this)
        area.addEntity(troll, trollLocation)
    }

    override fun onDestroyed(avoidanceFailedBy: Int) {
        // Only a player with line of sight to the carcass gets this message.
        area.player?.receiveMessageIfInLOSOf(location, "A troll carcass burns away!")
    }

    companion object {
        private const val turnsToRise = 6
    }
}
