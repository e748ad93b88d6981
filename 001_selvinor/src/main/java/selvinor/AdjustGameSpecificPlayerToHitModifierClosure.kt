package selvinor

import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.adjustToHitModifier
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.items.weapons.Weapon

/**
 * A function to adjust the default to hit modifier with any aspect of a to hit
 * modifier specific to the Player, the target being, and the Player's weapon.
 *
 * @see selvinor.contexts.gameplay.entities.beings.player.extensions.stats.adjustToHitModifier
 */
internal object AdjustGameSpecificPlayerToHitModifierClosure : (Player, Int, Being, Weapon) -> Int {

    // Invoke the function.

    override fun invoke(player: Player, modifier: Int, being: Being, weapon: Weapon): Int =
        player.adjustToHitModifier(modifier, being, weapon)
}
