/*
 * Decides whether the player may use a power now, checking in order. It applies the boulder
 * requirement for throwBoulder, then pays the power's cost, then makes a success roll only when
 * monsters are visible or in reach.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerPower
import selvinor.contexts.gameplay.entities.beings.player.PlayerPowers
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import solnofen.contexts.gameplay.areas.extensions.entities.getEntitiesInLOS
import solnofen.contexts.gameplay.areas.extensions.entities.getMonstersInPassibleRange
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage

fun SelvinorPlayer.canEmployPowerNow(power: PlayerPower): Boolean {

    var canEmploy = true

    if (power == PlayerPowers.throwBoulder) {
        if (!canThrowBoulder) {
            canEmploy = false
        }
    }

    if (canEmploy) {
        // This is reached only if the boulder check passed, so a missing boulder never calls
        // incurPowerCost.
        if (!incurPowerCost(power)) {
            canEmploy = false
        }
    }

    if (canEmploy) {
        var situationCorrect = false

        // With no monster in line of sight or within maxPowerRange, the success roll is skipped
        // and the result stays true.
        if (area.getEntitiesInLOS(location, area.monsters).isNotEmpty()) {
            situationCorrect = true
        }
        else if (area.getMonstersInPassibleRange(location, SelvinorPlayer.maxPowerRange).isNotEmpty()) {
            situationCorrect = true
        }

        if (situationCorrect) {
            if (!checkForPowerUseSuccess(power)) {
                onMessage("Power use failed!")
                canEmploy = false
                // A failed roll returns false and also ends the turn, after incurPowerCost has
                // already run.
                endTurn()
            }
        }
    }
    return canEmploy
}
