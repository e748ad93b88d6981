/*
 * Reports poison immunity, which only the superhero level grants.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.health

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.isImmuneToPoison(): Boolean {
    // The cast throws ClassCastException when the receiver is not a SelvinorPlayer, so callers
    // must pass one.
    val selvinorPlayer = this as SelvinorPlayer
    return hasGainedLevel(PlayerLevels.superhero)
}
