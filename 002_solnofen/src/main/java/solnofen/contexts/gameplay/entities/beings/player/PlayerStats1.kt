package solnofen.contexts.gameplay.entities.beings.player

import java.io.Serializable

import solnofen.contexts.gameplay.entities.beings.player.extensions.gold.tallyGold

/**
 * The stats of the given player.
 */
open class PlayerStats1(val player: Player) : PlayerStats, Serializable {
    // only the gold in the inventory; gold on the player's tile is not his yet
    override val gold: Int
        get() = player.tallyGold(false)

    // as for monsters, whose power rating is what the level is to the player
    override val numberToHitZeroDefense: Int
        get() = 9 - player.levelValues.level
}
