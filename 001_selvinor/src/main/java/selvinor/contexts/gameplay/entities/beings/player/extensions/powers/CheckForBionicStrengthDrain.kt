/*
 * Ticks down an active bionic strength status. On the call where it runs out, this recomputes
 * attributes to drop the boost and tells the player.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.entities.beings.player.extensions.attributes.updateAttributes
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun SelvinorPlayer.checkForBionicStrengthDrain() {
    with (selvinorStatuses) {
        if (hasBionicStrength) {
            // Draining happens only while the status is active, so the expiry is reported only on
            // the transition from active to ended.
            drainBionicStrength()

            if (!hasBionicStrength) {          // expired just now.

                updateAttributes()
                onMessage("Your bionic strength has ended.")
            }
        }
    }

}
