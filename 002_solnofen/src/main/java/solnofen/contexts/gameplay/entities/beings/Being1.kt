/*
 * Base implementation of Being on top of Entity1, holding hit points, movement points and turn
 * counters for paralysis and confusion. Subclasses supply powerRating, maxMovementPoints and
 * getDefense. onTurnOver counts down the status effects, and onHitByMonster builds a Damage and
 * applies it between a pre-damage and a post-damage hook.
 */
package solnofen.contexts.gameplay.entities.beings

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.entities.Entity1
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeNotParalyzed
import solnofen.contexts.gameplay.entities.beings.extensions.location.adjustLocationIfNotFitting
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.damage.Damage

abstract class Being1 : Entity1(), Being {

    companion object {

        const val paralysisDefenseModifier = -10
    }

    override var hitPoints = 0
        protected set

    override var maxHitPoints = 0
        /**
         * Lowering the maximum clamps current hit points (20 current, max set to 15 gives 15), but
         * raising it never raises them.
         */
        protected set(value) {
            field = value
            hitPoints = Integer.min(hitPoints, value)
        }

    protected open var paralyzedTurnsLeft = 0

    protected open var confusedTurnsLeft = 0

    override var movementPoints = 0f
        protected set

    override val isParalyzed: Boolean
        get() = paralyzedTurnsLeft > 0

    override val isConfused: Boolean
        get() = confusedTurnsLeft > 0

    override fun endMovementForThisTurn() {
        movementPoints = 0f
    }

    abstract override val powerRating: Int

    override val avoidance: Int
        get() = 18 - powerRating * 2 / 3

    abstract override val maxMovementPoints: Int

    override val isDead: Boolean
        get() = hitPoints <= 0

    override val modifierOnIncomingAttack: Int
        get() = 0

    override val isEvil: Boolean
        get() = false

    /**
     * True only when the concrete object also implements LightSource.
     */
    override val needsLightToSee: Boolean
        get() = this is LightSource

    override val shouldMovementBeAccelerated = true

    /**
     * The damage argument is not used here. Paralysis is cleared before the being leaves the area.
     */
    override fun die(damage: Damage) {
        becomeNotParalyzed()
        area.removeEntity(this)
    }

    override fun affectDamage(damage: Damage) = Unit

    override fun onDamaged(damage: Damage) = Unit

    override fun addHitPoints(amount: Int) {
        // Not capped at maxHitPoints. A negative amount lowers hit points and can make isDead
        // true.
        hitPoints += amount
    }

    override fun endTurn() = Unit

    override fun setConfusedDuration(duration: Int) {
        confusedTurnsLeft = duration
    }

    override fun setParalyzedDuration(duration: Int) {
        // Replaces any remaining duration rather than adding to it.
        paralyzedTurnsLeft = duration
    }

    abstract override fun getDefense(attackType: AttackType, attacker: Being?): Int

    override fun onHitPointsDetermined(amount: Int) {
        // Sets hit points directly, without clamping to maxHitPoints.
        this.hitPoints = amount
    }

    override fun onTurnOver() {
        super<Entity1>.onTurnOver()
        // Each counter drops only while it is positive, so it stops at 0. For example, a duration
        // of 2 ends paralysis after two onTurnOver calls.
        if (isParalyzed) {
            paralyzedTurnsLeft--
        }
        if (isConfused) {
            confusedTurnsLeft--
        }
    }

    override fun onImageToChange() {
        super.onImageToChange()
        // Runs after the cached image has been cleared by the superclass.
        adjustLocationIfNotFitting()
    }

    override fun onHitByMonster(monster: Monster, attack: MonsterAttack, damageAmount: Int, hitBy: Int) {
        // A true result from the pre-damage hook skips both the damage and the post-damage hook.
        if (onBeingHitByMonster_PreDamage(this, monster, attack, damageAmount, hitBy)) {
            return
        }
        val damage = Damage(
            amount = damageAmount,
            form = attack.damageForm,
            foe = monster as Being,
            weapon = null,
            attack = attack
        )
        takeDamage(damage)
        onBeingHitByMonster_PostDamage(this, monster, attack, damageAmount, hitBy)
    }
}
