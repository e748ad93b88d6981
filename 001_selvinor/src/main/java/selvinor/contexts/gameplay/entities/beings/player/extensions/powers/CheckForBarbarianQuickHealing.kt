/*
 * Heals a damaged barbarian-level player by one hit point on turns divisible by three.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.game.Game

fun SelvinorPlayer.checkForBarbarianQuickHealing() {
    val game = Game.currentGame

    if (hasGainedLevel(PlayerLevels.barbarian)) {
        // Turns 3, 6 and 9 heal, while turns 4 and 5 do not. A null current game throws here.
        if (game!!.turn % 3 == 0 && isDamaged) {
            addHitPoints(1)
        }
    }
}
