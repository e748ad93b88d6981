/*
 * Lets a paladin-level player shed every disease affliction at once by repeating the cure until
 * none remain.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onCureDiseaseReceived

fun SelvinorPlayer.checkForPaladinCuringOfOwnDiseases() {
    val afflictions = statuses.diseaseAfflictions

    if (afflictions.isNotEmpty() && hasGainedLevel(PlayerLevels.paladin)) {
        // The loop ends only when afflictions reads empty, so each onCureDiseaseReceived call must
        // remove an entry from it.
        while (afflictions.isNotEmpty()) {
            onCureDiseaseReceived()
        }
    }
}
