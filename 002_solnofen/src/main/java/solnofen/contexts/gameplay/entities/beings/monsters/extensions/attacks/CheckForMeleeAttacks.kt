/*
 * Decides whether a monster spends its turn on melee: it attacks only when it can make melee
 * attacks, is focused on the player, is activated, is not fleeing, has melee attacks and stands
 * next to the player.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.extensions.attacks

import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.extensions.proximity.isNextTo

fun Monster.checkForMeleeAttacksExt(): Boolean {
    if (!canCurrentlyMakeMeleeAttacks) {
        return false
    }
    if (isFocusedOnPlayer) {
        val player = area.player ?: return false
        if (!isFleeing && isActivated) {
            if (type.meleeAttacks != null) {
                if (isNextTo(player)) {
                    makeMeleeAttacks(
                        player
                    )

                    // True is returned only after the turn has been ended.
                    endTurn()
                    return true
                }
            }
        }
    }

    return false
}
