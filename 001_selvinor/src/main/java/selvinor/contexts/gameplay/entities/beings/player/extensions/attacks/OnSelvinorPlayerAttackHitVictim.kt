/*
 * Applies level-based perks after a Selvinor player's attack lands. Each perk is gated by
 * hasGainedLevel and limited to hand weapons. Subvampire heals the player from the damage dealt,
 * demon may disintegrate the victim, and pixie may teleport it. The three checks run independently
 * in that order, so one hit can trigger several of them.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.attacks

import selvinor.contexts.gameplay.areas.extensions.effects.performDisintegrationEffect
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeDamage
import solnofen.contexts.gameplay.entities.beings.extensions.damage.takeHealing
import solnofen.contexts.gameplay.entities.beings.extensions.effects.avoid
import solnofen.contexts.gameplay.entities.beings.extensions.location.teleportRandomlyWithinArea
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.damage.Damage
import solnofen.contexts.gameplay.entities.damage.DamageForms
import solnofen.contexts.gameplay.entities.items.weapons.Weapon
import solnofen.contexts.gameplay.entities.items.weapons.types.WeaponTypes
import solnofen.util.math.randomInt

fun Player.onSelvinorAttackHitVictim(
    weapon: Weapon,
    victim: Being,
    damage: Int
) {
    // Throws ClassCastException if the player is not a SelvinorPlayer.
    val player = this as SelvinorPlayer

    // Subvampire
    if (player.hasGainedLevel(PlayerLevels.subvampire)) {
        if (weapon.isOfType(WeaponTypes.hand)) {
            val roll = randomInt(1, 20)

            val attributeValues = attributeValues
            val agility = attributeValues.agility

            if (roll <= agility) {
                // Uses integer halving: 7 damage heals 3, and 1 damage heals 0.
                takeHealing(damage / 2)
            }
        }
    }

    // Demon
    if (player.hasGainedLevel(PlayerLevels.demon)) {
        if (!victim.isDead) {
            if (weapon.isOfType(WeaponTypes.hand)) {
                val roll = randomInt(1, 20)

                val attributeValues = attributeValues
                val endurance = attributeValues.endurance

                // Endurance acts as a threshold on the roll, so endurance 12 succeeds on any roll
                // at or below 12.
                if (roll <= endurance) {
                    val result = victim.avoid(-4)
                    val avoided = result.avoided
                    if (!avoided) {
                        area.performDisintegrationEffect(victim.location)

                        // Deals damage equal to the victim's current hitPoints. If this kills the
                        // victim, the pixie block's isDead check skips the teleport.
                        victim.takeDamage(
                            Damage(
                                victim.hitPoints,
                                DamageForms.disintegration
                            ))
                    }
                }
            }
        }
    }

    // Pixie
    if (player.hasGainedLevel(PlayerLevels.pixie)) {
        if (!victim.isDead) {
            if (weapon.isOfType(WeaponTypes.hand)) {
                // Unlike the demon's avoid(-4), this call passes 0, and the teleport happens only
                // when the result is not avoided.
                val result = victim.avoid(0)
                val avoided = result.avoided
                if (!avoided) {
                    victim.teleportRandomlyWithinArea()
                }
            }
        }
    }
}
