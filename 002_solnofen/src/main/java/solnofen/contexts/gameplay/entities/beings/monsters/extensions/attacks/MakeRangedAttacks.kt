/*
 * Makes every ranged attack listed in the monster's type against the player, one after another.
 * For each attack it announces the attack, perturbs the player's location by the attack's range
 * and accuracy, resolves the shot with makeRangedAttack and rolls damage only on a hit. It then
 * draws the attack, first offering it to the replaceable depiction hook, and lets the impacted
 * being react. A monster that is a Hider becomes visible after each attack.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.extensions.effects.performAttackEffect
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.makeRangedAttack
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.MakeRangedAttackResult
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.modifyTarget
import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onAttackedAndMissed
import solnofen.contexts.gameplay.entities.beings.monsters.Hider
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.util.math.randomInt

/**
 * Replaceable hook that returns true when it has drawn the attack itself, which skips the standard
 * area effect; the default returns false, so the standard effect runs.
 */
var depictGameSpecificMonsterRangedAttack: (Area, PixelPoint, PixelPoint, MonsterAttack) -> Boolean =
  { _, _, _, _ -> false }

/**
 * Make ranged attacks if applicable.
 */
fun Monster.makeRangedAttacks(player: Player) {

    // Monster types with no ranged attacks return here without any message or effect.
    val attacks = type.rangedAttacks ?: return

    // Read once before the loop, so every attack aims from this same point.
    val playerLocation: PixelPoint = player.location

    for (attack: MonsterAttack in attacks) {

        // Initialize for this attack.

        var damage = 0

        // show a message.

        area.player?.receiveMessageIfInLOSOf(
          location,
          type.name + ": " + attack.description
        )

        // modify the player location to get the target.

        val target: PixelPoint =
          modifyTarget(location, playerLocation, attack.maxRange, attack.accuracy)

        // Make the attack.

        val result: MakeRangedAttackResult? = makeRangedAttack(
          attacker = this,
          area = area,
          attackerLocation = location,
          target = target,
          maxRange = attack.maxRange,
          attackType = attack.attackType,
          attackerNumberToHitDefense0 = numberToHitDefense0,
        )

        // Damage is rolled only on a hit and stays 0 on a miss.
        if (result!!.hit)
            // Get damage.

            damage = randomInt(attack.minDamage, attack.maxDamage)

        // Depict attack.

        val impact: PixelPoint = result.beingImpacted?.location ?: result.impactLocation!!

        // The drawn line ends at the impacted being's location when there is one, otherwise at the
        // raw impact point.
        if (!depictGameSpecificMonsterRangedAttack(area, location, impact, attack))
            area.performAttackEffect(location, impact, attack.attackType)

        // If necessary, do some things based on the attack.

        val being: Being? = result.beingImpacted

        // On a hit, both reactions run and a being must be present. On a miss that still reached a
        // being, only onAttackedAndMissed runs. On a miss with no being, nothing runs.
        when {
            result.hit       -> {
                // Being can respond.

                being?.onHitByMonster(
                  monster = this,
                  attack = attack,
                  damageAmount = damage,
                  hitBy = result.hitBy
                )

                // This is separated so it can be overridden.

                onMonsterAttackHitBeing(
                  this,
                  being!!,
                  attack,
                  result.hitBy
                )
            }
            being != null -> being.onAttackedAndMissed()
        }

        // Hidden monsters become visible.

        if (this is Hider) (this as Hider).becomeVisible()
    }
}
