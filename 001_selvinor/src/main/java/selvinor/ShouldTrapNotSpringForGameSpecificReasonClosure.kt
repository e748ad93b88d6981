/*
 * A stateless singleton function of a trap and a player, returning the trap's Selvinor
 * shouldNotSpring answer for that player.
 */
package selvinor

import selvinor.contexts.gameplay.entities.terrains.traps.shouldNotSpring
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.terrains.traps.Trap

internal object ShouldTrapNotSpringForGameSpecificReasonClosure : (Trap, Player) -> Boolean {
    override fun invoke(trap: Trap, player: Player): Boolean {
        return trap.shouldNotSpring(player)
    }
}
