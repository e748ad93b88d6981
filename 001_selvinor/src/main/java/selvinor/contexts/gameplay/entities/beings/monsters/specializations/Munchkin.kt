package selvinor.contexts.gameplay.entities.beings.monsters.specializations

import solnofen.contexts.gameplay.entities.beings.monsters.Monster1
import solnofen.contexts.gameplay.entities.beings.player.Player

/** A munchkin, which grabs the player's rations. */
class Munchkin : Monster1() {
    /** Called when the [player] has no rations left for this munchkin to grab: it runs off. */
    fun onNoRationsLeft(player: Player) {
        fleeFromPlayer(player)
    }
}
