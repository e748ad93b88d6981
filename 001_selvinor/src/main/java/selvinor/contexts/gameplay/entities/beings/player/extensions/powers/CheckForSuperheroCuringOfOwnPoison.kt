/*
 * Lets a superhero-level player clear poisoning completely by applying the cure repeatedly while
 * poisoned.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onCurePoisonReceived

fun SelvinorPlayer.checkForSuperheroCuringOfOwnPoison() {
    if (statuses.isPoisoned && hasGainedLevel(PlayerLevels.superhero)) {
        // The loop ends only once onCurePoisonReceived clears isPoisoned, and each pass applies
        // one cure.
        while (statuses.isPoisoned) {
            onCurePoisonReceived()
        }
    }
}
