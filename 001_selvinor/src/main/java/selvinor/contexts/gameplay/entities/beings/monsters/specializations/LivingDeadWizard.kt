/*
 * Gives Syrilboltus a fireball before he moves, and makes his death leave a down exit and send the
 * player a message.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import selvinor.contexts.gameplay.areas.extensions.effects.performFireballEffect
import selvinor.contexts.gameplay.entities.terrains.types.SelvinorTerrainTypes

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.terrains.createTerrain
import solnofen.util.math.randomInt

/** Syrilboltus, who hurls fireballs, and whose death opens the way down. */
class LivingDeadWizard : Monster1() {
    override fun usePreMovementPower(player: Player): Boolean {
        // He throws on one roll in three, with no range or adjacency test.
        if (randomInt(1, 3) != 1) {
            return false
        }

        // Aimed straight at the player, with strength equal to half the power rating, rounded
        // down.
        area.performFireballEffect(location, player.location, powerRating / 2)

        return true
    }

    override fun die(damage: Damage) {
        // Captured before dying, since death removes the monster from its area
        val area = area
        val location = location

        super.die(damage)

        // The exit is added only after super.die, at the saved location; if the area has no
        // player, the message is skipped.
        area.addEntity(createTerrain(SelvinorTerrainTypes.downExit), location)
        area.player?.onMessage("As Syrilboltus crumbles, a way down opens where he stood!", MessageType.important)
    }
}
