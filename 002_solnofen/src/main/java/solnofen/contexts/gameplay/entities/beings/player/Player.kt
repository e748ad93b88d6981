/*
 * Declares the player contract by combining the being, listener-reporting, ranged-attacker and
 * light-source roles. It adds accessors for the player's attribute values, statuses, levels, items
 * and stats. It also covers pending-move handling, attack tracking and hit-point upkeep. The
 * companion holds constants and user-facing message text shared by player code.
 */
package solnofen.contexts.gameplay.entities.beings.player

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.beingmovement.domain.functions.MoveTowardsGoalListener
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.RangedAttacker
import solnofen.events.ReporterMixin

interface Player : Being, ReporterMixin<PlayerListener>, RangedAttacker, LightSource {
    val attributeValues: PlayerAttributeValues
    val statuses: PlayerStatuses
    val levelValues: PlayerLevelValues
    val items: PlayerItems
    val stats: PlayerStats
    val name: String
    /**
     * Recalculates the hit-point ceiling, while setHitPointsToMax fills hit points up to that
     * ceiling. When both are needed, the recalculation must come first.
     */
    fun updateMaxHitPoints()
    fun setHitPointsToMax()
    fun reportVitalStatChange()
    val isCurrentAttackOffhand: Boolean
    /**
     * Pairs with cancelPendingMove, which withdraws a destination recorded here.
     */
    fun onMovePending(destination: PixelPoint)
    fun cancelPendingMove()
    fun onAttackMade()
    val hasAttackedThisTurn: Boolean
    val moveTowardsGoalListener: MoveTowardsGoalListener
    fun onMovementPointsRemaining(to: Float)

    companion object {
        const val numHandsConfigs = 4

        const val removeCursedItemMessage =
            "The equipped item is cursed and won't allow you to remove it!"

        // The text embeds <br> tags, so it reads as intended only where those tags are shown as
        // line breaks.
        const val notEnoughGoldMessage =
            "You don't have enough gold!<br><br>(Note that gold at your location also counts towards your total.)"
    }
}
