/*
 * Gameplay contract for creatures, joining Entity with the line-of-sight-blocking and
 * being-movement Being interfaces. It covers hit points, the paralysis and confusion states with
 * their durations, combat values such as avoidance and defense, movement points for the turn, and
 * hooks for damage, death and monster hits.
 */
package solnofen.contexts.gameplay.entities.beings

import solnofen.contexts.beingmovement.domain.model.Being as BMBeing
import solnofen.contexts.gameplay.entities.Entity
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.lineofsightblocking.domain.model.Being as LOSBlockingBeing

interface Being : Entity, LOSBlockingBeing, BMBeing {

    val hitPoints: Int

    val maxHitPoints: Int

    /**
     * For example, 9 of 10 hit points gives true and 10 of 10 gives false.
     */
    val isDamaged: Boolean
        get() = hitPoints < maxHitPoints

    val isParalyzed: Boolean

    val isConfused: Boolean

    val powerRating: Int

    val avoidance: Int

    val maxMovementPoints: Int

    override val movementPoints: Float

    fun endMovementForThisTurn()

    val isDead: Boolean

    fun die(damage: Damage)

    val modifierOnIncomingAttack: Int

    fun affectDamage(damage: Damage)

    fun onDamaged(damage: Damage)

    fun addHitPoints(amount: Int)

    val isEvil: Boolean

    fun endTurn()

    fun setConfusedDuration(duration: Int)

    fun setParalyzedDuration(duration: Int)

    fun getDefense(attackType: AttackType, attacker: Being?): Int

    val needsLightToSee: Boolean

    fun onHitPointsDetermined(amount: Int)

    fun onHitByMonster(monster: Monster, attack: MonsterAttack, damageAmount: Int, hitBy: Int)
}
