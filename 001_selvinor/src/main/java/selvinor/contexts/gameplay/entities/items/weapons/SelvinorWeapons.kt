/*
 * Groups weapon classes whose hits carry extra effects, each built on Weapon1 with a fixed weapon
 * type and overriding onHitVictim. The club knocks victims back, the whip paralyzes, and the staff
 * and mace add holy damage. The saber, whip and staff can degrade themselves on a 1 in 10 roll.
 * Effects that touch the victim are skipped once it is dead.
 */
package selvinor.contexts.gameplay.entities.items.weapons

import selvinor.contexts.gameplay.entities.beings.extensions.location.knockBack
import selvinor.contexts.gameplay.entities.items.weapons.types.SelvinorWeaponTypes

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.effects.becomeParalyzed
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.PlayerAttributeModifierProvider
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.ItemCondition
import solnofen.contexts.gameplay.entities.items.weapons.Weapon1
import solnofen.util.math.randomInt

import kotlin.math.max

class SelvinorWeapons
{
    class ClubOfImpact (condition: ItemCondition): Weapon1(SelvinorWeaponTypes.clubOfImpact, condition)
    {
        // Knock the victim back based on the damage and the wielder's strength
        override fun onHitVictim (victim: Being, wielder: Being, damage: Int)
        {
            if (victim.isDead) return

            // Only players add a strength-based modifier; other wielders push with the damage
            // alone.
            val modifier = if (wielder is Player)
                PlayerAttributeModifierProvider.damageModifierForStrength(wielder.attributeValues.strength)
            else
                0

            victim.knockBack(wielder.location, damage, modifier)
        }
    }

    class EnergySaber (condition: ItemCondition): Weapon1(SelvinorWeaponTypes.energySaber.weaponType, condition)
    {
        override fun onHitVictim (victim: Being, wielder: Being, damage: Int)
        {
            // randomInt(1, 10) == 1 gives a 1 in 10 chance per hit that the saber degrades; it has
            // no other hit effect.
            if (randomInt(1, 10) == 1) degrade()
        }
    }

    class StunWhip (condition: ItemCondition): Weapon1(SelvinorWeaponTypes.stunWhip.weaponType, condition)
    {
        override fun onHitVictim (victim: Being, wielder: Being, damage: Int)
        {
            // Stun length is max(1, 6 - powerRating / 2). With integer division, rating 5 gives 6
            // - 2 = 4 turns, and from rating 10 up it clamps to 1 turn.
            if (!victim.isDead)
            {
                // Keep victim stunned for 1 to 6 turns, less for a higher power rating
                victim.becomeParalyzed(max(1, 6 - victim.powerRating / 2))
            }

            // Each hit has a 1 in 10 chance of damaging the stun whip
            if (randomInt(1, 10) == 1) degrade()
        }
    }

    class StaffOfHarming (condition: ItemCondition): Weapon1(SelvinorWeaponTypes.staffOfHarming, condition)
    {
        /**
         * The holy damage is skipped for a dead victim, but the 1 in 10 degrade roll runs on every
         * hit.
         */
        override fun onHitVictim (victim: Being, wielder: Being, damage: Int)
        {
            // 2-27 points of holy damage
            if (!victim.isDead) victim.takeDamage(Damage(randomInt(2, 27), DamageForms.holyPower))

            // Each hit has a 1 in 10 chance of damaging the staff
            if (randomInt(1, 10) == 1) degrade()
        }
    }

    class MaceOfPurity (condition: ItemCondition): Weapon1(SelvinorWeaponTypes.maceOfPurity, condition)
    {
        /**
         * Only living-dead monsters are affected; other victims get no bonus, and this mace never
         * degrades.
         */
        override fun onHitVictim (victim: Being, wielder: Being, damage: Int)
        {
            // 3-20 points of holy damage against living dead
            if (!victim.isDead &&
                victim is Monster &&
                victim.type.isLivingDead)
            {
                // The message needs the area's player, which may be null; the bonus damage below
                // is applied either way.
                val player = victim.area.player
                if (player != null)
                {
                    player.receiveMessageIfInLOSOf(victim.location, "Holy might")
                }

                victim.takeDamage(Damage(randomInt(3, 20), DamageForms.holyPower))
            }
        }
    }
}
