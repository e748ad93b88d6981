/*
 * Gives a wizard-level player one magic point on every fifth turn, in the same way as the clerical
 * recharge.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.game.Game

fun SelvinorPlayer.checkForMagicPointRecharge() {
    if (hasGainedLevel(PlayerLevels.wizard)) {
        val magicRechargeInterval = 5
        val game = Game.currentGame

        // Turns 5 and 15 recharge and turn 7 does not. A null current game throws from the
        // non-null assertion.
        if (game!!.turn % magicRechargeInterval == 0) {
            selvinorStats.rechargeMagicPoint()
        }
    }
}
