package solnofen.contexts.gameplay.entities.beings.player.extensions.actions

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.game.Game

/**
 * Called when whether the player has acted this turn changes; once he has, his turn is over
 * and the game goes on to the next one.
 */
fun Player.onHasActedThisTurnChange(oldValue: Boolean, newValue: Boolean) {
    if (!oldValue && newValue) {
        reportToListeners { it.onMustWaitToAct() }
        Game.currentGame?.onPlayerHasFinishedTurn()
    }
}
