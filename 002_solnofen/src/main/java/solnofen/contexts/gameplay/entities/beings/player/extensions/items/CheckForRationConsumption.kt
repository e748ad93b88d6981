/*
 * Once every 200 turns, the player eats one ration. With no ration left, the player takes
 * starvation damage instead.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.items

import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.game.Game

fun Player.checkForRationConsumption() {
    val eatingInterval = 200

    val game = Game.currentGame!!
    // This fires on turns 0, 200, 400 and so on, because the remainder is zero only on multiples
    // of the interval.
    if (game.turn % eatingInterval == 0) {
        if (!this.loseRation(ItemLostReason.used)) {
            this.onMessage("STARVATION!")
            // Damage is a tenth of current hit points, rounded down by integer division. For
            // example, 35 hit points gives 3 damage, and 9 or fewer gives 0.
            this.takeDamage(Damage(this.hitPoints / 10, DamageForms.starvation))
        } else {
            this.onMessage("You consume a ration.")
        }
    }
}
