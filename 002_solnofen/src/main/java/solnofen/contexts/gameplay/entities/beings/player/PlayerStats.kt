package solnofen.contexts.gameplay.entities.beings.player

/**
 * Stats of a player that are computed from his possessions and level.
 */
interface PlayerStats {
    /** The amount of gold coins the player carries. */
    val gold: Int

    /** The number a player's d20 attack roll must reach to hit a defense of zero. */
    val numberToHitZeroDefense: Int
}
