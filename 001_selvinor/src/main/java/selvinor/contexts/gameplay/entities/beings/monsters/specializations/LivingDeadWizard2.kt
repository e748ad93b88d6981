package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage

/** Neo-Syrilboltus, the final foe: his death ends the game. */
class LivingDeadWizard2 : Monster1() {
    override fun die(damage: Damage) {
        // Captured before dying, since death removes the monster from its area
        val player = area.player

        super.die(damage)

        player?.onMessage("Neo-Syrilboltus is destroyed!", MessageType.gameFinished)
    }
}
