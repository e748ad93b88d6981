/*
 * Decides whether a player who has gained the thief level disarms a trap, by comparing a 1 to 20
 * roll with the average of intelligence and agility and sending a message on success.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.powers

import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.util.math.randomInt

fun SelvinorPlayer.getDisarmsTrap(): Boolean {
    if (!this.hasGainedLevel(PlayerLevels.thief))
        return false
    // Integer division truncates, so intelligence 13 and agility 10 give 11, and any roll of 11 or
    // less succeeds.
    val chance = (this.attributeValues.intelligence + this.attributeValues.agility) / 2
    val roll = randomInt(1, 20)
    if (roll <= chance) {
        this.onMessage("You disarmed a trap!")
        return true
    }
    return false
}
