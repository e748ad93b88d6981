/*
 * Runs each melee attack of the monster's type against the player in turn. Each attack is
 * announced, rolled on a d20 to hit, given damage on a hit, and shown as an attack effect, and
 * then the player is told of the hit or the miss. Two reassignable function variables let other
 * code add a to-hit bonus and react to hits.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.areas.extensions.effects.performAttackEffect
import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.isAHit
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.IsAHitResult
import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onAttackedAndMissed
import solnofen.contexts.gameplay.entities.beings.monsters.Hider
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf
import solnofen.util.math.randomInt

/**
 * Defaults to no bonus for every attack.
 */
var getMonsterToHitModifier: (
    monster: Monster,
    target: Player,
    attack: MonsterAttack
) -> Int = { _, _, _ ->
    0
}

var onMonsterAttackHitBeing: (
    monster: Monster,
    player: Being,
    attack: MonsterAttack,
    hitBy: Int
) -> Unit = { _, _, _, _ ->
}

fun Monster.makeMeleeAttacks(
    player: Player
) {
    val attacks = type.meleeAttacks ?: return
    val playerLocation = player.location
    attacks.forEach { attack ->
        area.player?.receiveMessageIfInLOSOf(location, "${type.name}: ${attack.description}")

        val isAHitResult = run {
            val d20 = randomInt(1, 20)

            // A natural 1 always misses and a natural 20 always hits, so isAHit is not consulted.
            if (d20 == 1) {
                return@run IsAHitResult(false)
            }

            if (d20 == 20) {
                return@run IsAHitResult(true)
            }

            // Otherwise the roll plus the modifier minus numberToHitDefense0 goes to isAHit, e.g.
            // 12 + 2 - 3 = 11.
            player.isAHit(
                d20 +
                        getMonsterToHitModifier(
                            this,
                            player,
                            attack
                        ) -
                        numberToHitDefense0,
                attack.attackType,
                this
            )
        }

        // On a hit, damage is drawn by randomInt between minDamage and maxDamage; a miss deals 0.
        val damage = if (isAHitResult.hit) {
            randomInt(attack.minDamage, attack.maxDamage)
        } else {
            0
        }

        area.performAttackEffect(location, playerLocation, attack.attackType)

        if (isAHitResult.hit) {
            player.onHitByMonster(this, attack, damage, isAHitResult.hitBy)
            onMonsterAttackHitBeing(this, player, attack, isAHitResult.hitBy)
        } else {
            player.onAttackedAndMissed()
        }

        // A Hider becomes visible after each attack, hit or miss.
        if (this is Hider) {
            becomeVisible()
        }
    }
}
