/*
 * A player with the paladin level ignores every disease, whichever one is passed.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.health

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.entities.beings.player.Disease
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.shouldIgnoreDisease(disease: Disease): Boolean {
    // The cast throws ClassCastException if the receiver is not a SelvinorPlayer.
    val selvinorPlayer = this as SelvinorPlayer
    return hasGainedLevel(PlayerLevels.paladin)
}
