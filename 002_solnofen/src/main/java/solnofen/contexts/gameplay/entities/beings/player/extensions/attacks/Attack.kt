/*
 * Resolves one player attack aimed at a pixel point. Aiming at the player's own spot just ends the
 * turn, confusion may shift the aim, and weapons that need ammo spend one unit. Then either a
 * melee d20 roll against an adjacent monster or a ranged attack decides the hit. The outcome
 * drives the attack effect, the damage or miss reaction, and finally onAttackMade. The replaceable
 * checkToAbortGameSpecificPlayerRangedAttack hook can cancel ranged attacks, and by default it
 * never does.
 */
package solnofen.contexts.gameplay.entities.beings.player.extensions.attacks

import solnofen.contexts.gameplay.areas.extensions.effects.performAttackEffect
import solnofen.contexts.gameplay.areas.extensions.entities.getFirstEntityAt
import solnofen.contexts.gameplay.areas.geometry.MutablePixelPoint
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.isAHit
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.makeRangedAttack
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.modifyTarget
import solnofen.contexts.gameplay.entities.beings.extensions.location.modifyLocationDueToConfusion
import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onAttackedAndMissed
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.harm.onHitByWeapon
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.ItemLostReason
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.offhandWeapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.onItemLost
import solnofen.contexts.gameplay.entities.beings.player.extensions.items.weapon
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.MessageType
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.onMessage
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.computeDamageModifier
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getAccuracy
import solnofen.contexts.gameplay.entities.beings.player.extensions.stats.getToHitModifier
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.util.math.randomInt
import kotlin.math.max

/**
 * Attack a target with the player's current weapon.
 */
fun Player.attack(on: PixelPoint) {
    val from = this.location
    val area = this.area
    // Targeting the player's own location ends the turn instead of attacking; identity comparison
    // means only the player itself matches.
    if (getFirstEntityAt(on, area.beings) === this) {
        endTurn()
        return
    }

    val adjustedOn = MutablePixelPoint(on)
    // Confusion replaces the aimed point with one the area derives from the original target and
    // the player's location.
    if (isConfused) {
        adjustedOn.set(area.modifyLocationDueToConfusion(on, from))
    }
    val offhand = isCurrentAttackOffhand
    // The same offhand flag is later passed to the to-hit, accuracy and damage modifiers, so all
    // of them refer to the hand whose weapon is used.
    val weapon = if (!offhand) weapon!! else offhandWeapon!!
    // Does this weapon require ammo?
    if (weapon.requiresAmmo) {
        // Attempt to find ammo.
        val ammo = weapon.getAmmo(items.inventory)
        if (ammo == null) {
            onMessage("Out of ammunition!", MessageType.status)
            // Without ammo the turn ends only if an attack was already made this turn; otherwise
            // the player keeps acting.
            if (hasAttackedThisTurn) {
                endTurn()
            }
            return
        }

        // Use the ammo
        ammo.quantity--
        onItemLost(ammo, 1, ItemLostReason.used)
    }

    // Any attack forfeits the movement left this turn.
    if (movementPoints > 0) {
        endMovementForThisTurn()
    }
    var finalTarget: Being?
    var hit = false
    var impactLocation: PixelPoint?
    val weaponType = weapon.weaponType
    var attackType = weaponType.attackType
    if (! weaponType.isRanged) {
        impactLocation = adjustedOn
        finalTarget = getFirstEntityAt(adjustedOn, area.monsters)
        // A melee roll only happens when a monster is at the point and next to the player;
        // otherwise hit stays false, and with no target neither damage nor a miss reaction
        // follows.
        if (finalTarget != null && this.isNextTo(finalTarget)) {
            // A roll of 1 always misses and 20 always hits; otherwise roll plus modifier minus
            // numberToHitZeroDefense goes to isAHit. For example, a roll of 12 with modifier 2 and
            // a value of 10 passes 4.
            hit = when (val r = randomInt(1, 20)) {
                1 -> false // Automatic miss
                20 -> true // Automatic hit
                else -> finalTarget.isAHit(
                        r + this.getToHitModifier(offhand, finalTarget) -
                        stats.numberToHitZeroDefense, attackType, this).hit
            }
        }
    } else {
        attackType = weaponType.attackType
        // When the hook aborts, onAttackMade still runs, but the ammo is already spent and no
        // effect or damage happens.
        if (checkToAbortGameSpecificPlayerRangedAttack(this, weapon)) {
            onAttackMade()
            return
        }
        // Different weapons have different max ranges.
        val maxRange = weaponType.maxRange
        // The aim is perturbed using the weapon's maximum range and the chosen hand's accuracy
        // before the shot is traced.
        val modifiedTarget =
                modifyTarget(from, adjustedOn, maxRange,
                        getAccuracy(offhand))
        adjustedOn.set(modifiedTarget)
        val hitBeing = makeRangedAttack(this, area, from, adjustedOn,
                maxRange, attackType,
                stats.numberToHitZeroDefense)!!
        hit = hitBeing.hit
        finalTarget = hitBeing.beingImpacted
        impactLocation = hitBeing.impactLocation
    }
    weapon.onMadeAttack()
    // This is taken before damage is applied, because activate() below changes the monster's
    // state.
    val isSurpriseAttack =
            finalTarget is Monster && !finalTarget.isActivated
    // The visual effect plays whenever there is an impact point, even on a miss or when nothing
    // was struck.
    if (impactLocation != null) {
        area.performAttackEffect(from, impactLocation, attackType)
    }
    if (finalTarget != null) {
        var damage = 0
        if (hit) {
            damage = randomInt(weaponType.minDamage,
                               weaponType.maxDamage)
            damage += computeDamageModifier(offhand)
            // Damage never drops below 1 on a hit. For example, a roll of 2 with modifier -4 gives
            // 1, which a surprise attack doubles to 2.
            damage = max(damage, 1)
            // Double the damage of surprise attacks.
            if (isSurpriseAttack) {
                damage = damage * 2
                (finalTarget as Monster).activate()
            }
            if (finalTarget is Monster) {
                finalTarget.onHitByWeapon(weapon, this, damage)
            }
            onAttackHitVictim(finalTarget, damage, offhand)
        } else {
            finalTarget.onAttackedAndMissed()
        }
    }
    onAttackMade()
}

/**
 * Replaceable hook checked before aiming a ranged shot; returning true cancels the attack.
 */
var checkToAbortGameSpecificPlayerRangedAttack: (Player, Weapon) -> Boolean =
        { _, _ -> false }
