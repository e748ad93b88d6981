/*
 * Medical robot treatment: it clears all poisoning, then all disease, then heals the player fully.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.healFully
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onCureDiseaseReceived
import solnofen.contexts.gameplay.entities.beings.player.extensions.health.onCurePoisonReceived

fun Player.onHealedByMedicalRobot() {
    // Each loop ends only once its status reads false, so each cure call must move that status
    // toward false.
    while (statuses.isPoisoned) {
        onCurePoisonReceived()
    }

    while (statuses.isDiseased) {
        onCureDiseaseReceived()
    }

    healFully()
}
