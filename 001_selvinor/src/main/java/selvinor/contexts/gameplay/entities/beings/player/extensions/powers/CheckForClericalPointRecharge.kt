/*
 * Gives a cleric-level player one clerical point on every fifth turn.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.game.Game

fun SelvinorPlayer.checkForClericalPointRecharge() {
    if (hasGainedLevel(PlayerLevels.cleric)) {
        val clericalRechargeInterval = 5
        val game = Game.currentGame

        // Turn 10 recharges and turn 12 does not, and turn 0 also matches because 0 % 5 is 0.
        // Game.currentGame must be non-null here.
        if (game!!.turn % clericalRechargeInterval == 0) {
            selvinorStats.rechargeClericalPoint()
        }
    }
}
