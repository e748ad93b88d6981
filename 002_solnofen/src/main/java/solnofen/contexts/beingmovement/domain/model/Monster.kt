package solnofen.contexts.beingmovement.domain.model

import java.awt.geom.Point2D

interface Monster: Being {
    val isTurnOver: Boolean
    val isDead: Boolean
    val isActivated: Boolean
    val isFocusedOnPlayer: Boolean
    val isFleeing: Boolean
    /**
     * This point is mutable, so it is updated in place with set rather than replaced.
     */
    val otherGoal: MutablePixelPoint
    /** Whether this monster already had a ranged attack opportunity during the current turn. */
    var hadRangedAttackOpportunityThisTurn: Boolean
    /**
     * Uses the same Point2D.Float type that MonsterMovementContext.getUnitVector takes and
     * returns.
     */
    val lastDirectionMoved: Point2D.Float
    /** A subobject for all intermittent and mutable objects needed to perform BeingMovement movement.
     * This is needed to support serialization of monster objects, so that their progress moving to their goals isn't lost. */
    val movementContext: MonsterMovementContext

    fun focusOnPlayer()
    fun checkForRangedAttacks(): CheckForRangedAttacksResult
    fun checkForMeleeAttacks()
    fun endTurn()
}
