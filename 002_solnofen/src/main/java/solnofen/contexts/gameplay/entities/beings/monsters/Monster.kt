package solnofen.contexts.gameplay.entities.beings.monsters

import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.RangedAttacker
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.beingmovement.domain.model.Monster as MonsterBeingMovement

/**
 * A monster in the game.
 */
interface Monster : Being, RangedAttacker, MonsterBeingMovement {
    /**
     * This member's type.
     */
    val type: MonsterType

    /**
     * Returns whether this member is of the given [type].
     */
    fun isOfType(type: MonsterType) = type == this.type

    /**
     * An event to indicate this member's creation; [type] is this member's type.
     */
    fun onCreated(type: MonsterType)

    /**
     * Returns whether this member is activated (will act when its turn comes up).
     */
    override val isActivated: Boolean

    /**
     * Activates this member.
     */
    fun activate()

    /**
     * Deactivates this member.
     */
    fun deactivate()

    /**
     * Returns whether this member is focused on attacking the player.
     */
    override val isFocusedOnPlayer: Boolean

    /**
     * Focuses this member on attacking the player.
     */
    override fun focusOnPlayer()

    override val isFleeing: Boolean

    /**
     * This property shares its name with the fleeFromPlayer(player) function; Kotlin allows this
     * because one is a property and one a function.
     */
    val fleeFromPlayer: Player?

    /**
     * Makes this member flee from the given [player].
     */
    fun fleeFromPlayer(player: Player)

    fun seekLocationIfNotFocusedOnPlayer(location: PixelPoint)

    /**
     * Returns whether this member cannot move.
     */
    val isStationary: Boolean

    /**
     * Ensures this member will not move.
     */
    fun makeStationary()

    /**
     * Returns whether this member's turn is over.
     */
    override val isTurnOver: Boolean

    /**
     * This defaults to true, so implementers override it to rule out melee attacks.
     */
    val canCurrentlyMakeMeleeAttacks: Boolean
        get() = true
}
