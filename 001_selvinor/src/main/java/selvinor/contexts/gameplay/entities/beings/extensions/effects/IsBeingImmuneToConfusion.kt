/*
 * Reports confusion immunity, which only a SelvinorPlayer has, and only after gaining the minotaur
 * level; every other being returns false.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.effects

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.entities.beings.Being

fun isBeingImmuneToConfusion(being: Being): Boolean {
    // Minotaur
    return being is SelvinorPlayer && being.hasGainedLevel(PlayerLevels.minotaur)
}
