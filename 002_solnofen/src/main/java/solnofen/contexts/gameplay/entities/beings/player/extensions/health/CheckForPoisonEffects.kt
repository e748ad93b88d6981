/*
 * Deals one point of poison damage on a turn cycle that shortens as the poison level rises.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.health

import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.game.Game

fun Player.checkForPoisonEffects() {
    val game = Game.currentGame
    if (statuses.isPoisoned) {
        val turn = game!!.turn
        // Integer division: level 3 gives 3; levels above 10 give 0, which max raises to 1,
        // hitting every turn.
        val poisonInterval = 10 / statuses.poisonLevel
        if (turn % Math.max(1, poisonInterval) == 0) {
            onMessage("POISON!")
            takeDamage(Damage(1, DamageForms.poison))
        }
    }
}
