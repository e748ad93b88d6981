/*
 * Ticks down the quickened status. On the call where it expires, this notifies listeners, tells
 * the player and, on a coin-flip roll, lowers base endurance.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.decrementBaseAttribute
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.util.math.randomInt

fun SelvinorPlayer.checkForQuickenSelfDrain() {
    with (selvinorStatuses) {

        if (isQuickened) {
            drainQuickenedSelf()

            if (!isQuickened) {          // expired just now.

                // Listeners are sent a vital stat change, while attributes are not recomputed
                // here.
                reportToListeners { it.onVitalStatChanged() }
                onMessage("You are no longer quickened.")

                // Only a roll of 1 costs a point of endurance.
                if (randomInt(1, 2) == 1) {
                    decrementBaseAttribute(PlayerAttributes.endurance)
                }
            }
        }
    }
}
