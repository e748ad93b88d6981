/*
 * Counts radiation exposure, except for players with the neonKnight level or a lead-lined cloak
 * equipped. Once the count passes the safe limit, it is reset, one point of radiation damage is
 * added and max hit points are recomputed.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import selvinor.contexts.gameplay.entities.items.types.SelvinorTechItemTypes

import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun SelvinorPlayer.onRadiationExposure() {
    if (hasGainedLevel(PlayerLevels.neonKnight)) {
        return
    }

    if (items.isItemOfTypeEquipped(SelvinorTechItemTypes.leadLinedCloak.itemType)) {
        return
    }

    val statuses = selvinorStatuses
    statuses.incrementRadiationExposure()

    if (statuses.isOverSafeRadiationExposureLimit) {
        statuses.resetRadiationExposure()
        statuses.incrementRadiationDamage()
        // This runs after incrementRadiationDamage, so the recomputation sees the new damage
        // count.
        updateMaxHitPoints()

        onMessage("RADIATION SICKNESS!")
    }
}
