/*
 * Charges a power's cost before it is used, and returns false only when the player lacks the
 * points. A power with no magic-point cost is charged clerical points instead. An equipped ring of
 * power storage takes the whole cost in place of the player's points. Otherwise a robe of magical
 * energy cuts the cost, and the player's stats are checked and then drained.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerPower
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.items.specializations.RingOfPowerStorage
import selvinor.contexts.gameplay.entities.items.types.SelvinorMagicItemTypes
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun Player.incurPowerCost(power: PlayerPower): Boolean {
    // Handle the cost's being drained from a ring of power storage:
    var magicPointCost = power.magicPointCost
    var isClericPoints = false
    if (magicPointCost == 0) {
        // The power may instead cost clerical points:
        magicPointCost = power.clericalPointCost
        isClericPoints = true
    }
    // A power costing zero of both kinds skips every check and returns true.
    if (magicPointCost > 0) {
        val ring = this.items.getEquippedItemOfType(SelvinorMagicItemTypes.ringOfPowerStorage.itemType)
        if (ring != null) {
            (ring as RingOfPowerStorage).onSuppliedMagicPoints(magicPointCost)
        } else {
            // Wearing a robe of magical energy reduces the cost by one third:
            if (this.items.isItemOfTypeEquipped(SelvinorMagicItemTypes.robeOfMagicalEnergy.itemType))
                // Integer math rounds down, so a cost of 10 becomes 6 and a cost of 1 becomes 0.
                magicPointCost = 2 * magicPointCost / 3

            val playerStats = (this as SelvinorPlayer).selvinorStats
            // The check runs after the robe reduction, so a player with 6 magic points can afford
            // a power listed at 10 while wearing the robe.
            if (isClericPoints && playerStats.clericalPoints < magicPointCost
                || !isClericPoints && playerStats.magicPoints < magicPointCost) {
                this.onMessage("You do not have enough ${if (isClericPoints) "clerical" else "magic"} points!")
                return false
            }

            // Incur the cost:
            if (isClericPoints) {
                playerStats.onClericalPointsUsed(magicPointCost)
            } else {
                playerStats.onMagicPointsUsed(magicPointCost)
            }
        }
    }

    return true
}
