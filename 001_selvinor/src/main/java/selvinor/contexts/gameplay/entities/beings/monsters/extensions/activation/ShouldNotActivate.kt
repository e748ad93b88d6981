package selvinor.contexts.gameplay.entities.beings.monsters.extensions.activation

import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer

import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.util.math.randomInt

/**
 * Returns whether this monster fails to notice a stealthy player, the chance of which depends on
 * the player's intelligence and agility.
 */
fun Monster.shouldNotActivate(): Boolean {
    val player = area.player as? SelvinorPlayer ?: return false

    if (!player.selvinorStatuses.isStealthy) {
        return false
    }

    val chance = (player.attributeValues.intelligence + player.attributeValues.agility) / 2

    return randomInt(1, 20) <= chance
}
