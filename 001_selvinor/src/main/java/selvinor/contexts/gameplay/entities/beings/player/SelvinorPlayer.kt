package selvinor.contexts.gameplay.entities.beings.player

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.player.Player

/**
 * The player of Selvinor: a player whose class levels bring powers.
 */
interface SelvinorPlayer : Player {
    /** The stats as the Selvinor kind, with magic and clerical points. */
    val selvinorStats: SelvinorPlayerStats

    /** The statuses as the Selvinor kind, with the effects of powers. */
    val selvinorStatuses: SelvinorPlayerStatuses

    /** The level values as the Selvinor kind, with the class levels chosen. */
    val selvinorLevelValues: SelvinorPlayerLevelValues

    /** The powers of the class levels the player holds, in the order the levels were gained. */
    val powers: List<PlayerPower>

    /** Sizes the player to the image of his current class level. */
    fun setSizeFromLevelImage()

    /** Remembers the player's location as the one to teleport to on the current dungeon level. */
    fun onLocationMemorized()

    /** Returns the location memorized on the dungeon level of the given index, or null if none. */
    fun getMemorizedLocation(levelIndex: Int): PixelPoint?

    companion object {
        /** Monsters reachable within this range keep the player in combat, where powers may fail. */
        val maxPowerRange = PixelDistance(320)
    }
}
