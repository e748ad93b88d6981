/*
 * Decides whether a monster fires ranged attacks at the player this turn, and reports both whether
 * it attacked and whether it could have. The checks run in order (focus, player present, not
 * fleeing, activated, ranged attacks, range, melee preference, lighting), and a random roll then
 * decides whether the attack is made.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.arealighting.domain.model.LightSource
import solnofen.contexts.gameplay.areas.extensions.lighting.isLit
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo
import solnofen.util.math.randomInt

private val falseResult = CheckForRangedAttacksResult(
    madeAttack = false,
    couldMakeAttack = false
)

fun Monster.checkForRangedAttacksExt(): CheckForRangedAttacksResult {
    if (isFocusedOnPlayer) {
        val player = area.player ?: return falseResult
        if (isFleeing) {
            return falseResult
        }
        if (!isActivated) {
            return falseResult
        }
        if (type.rangedAttacks != null) {
            if (isInRange(player.location)) {
                // A monster that is next to the player and has melee attacks skips ranged attacks.
                if (!(isNextTo(player) && type.meleeAttacks != null)) {
                    // A monster that is a light source or stands at least half lit fires only when
                    // isLit between the player and itself reports half or more.
                    if (this is LightSource || area.isLit(location).isHalfOrMoreLit) {
                        if (!area.isLit(player.location, location).isHalfOrMoreLit) {
                            return falseResult
                        }
                    }

                    // With rangedAttackFrequency 3, rolls 1 to 3 fire, about 30% of turns; with 10
                    // or more, every roll fires.
                    return if (randomInt(1, 10) <= type.rangedAttackFrequency) {
                        makeRangedAttacks(
                            player
                        )

                        endTurn()
                        CheckForRangedAttacksResult(
                            madeAttack = true,
                            couldMakeAttack = true
                        )
                    } else {
                        CheckForRangedAttacksResult(
                            madeAttack = false,
                            couldMakeAttack = true
                        )
                    }
                }
            }
        }
    }

    return falseResult
}
