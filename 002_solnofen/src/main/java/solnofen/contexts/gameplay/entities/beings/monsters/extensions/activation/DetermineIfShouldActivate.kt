package solnofen.contexts.gameplay.entities.beings.monsters.extensions.activation

import java.awt.geom.Point2D

import solnofen.contexts.gameplay.areas.extensions.geometry.isLocationInDirection
import solnofen.contexts.gameplay.areas.extensions.lighting.isLit
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.extensions.movement.noLastMovementValue

/**
 * Hook by which a game may keep a monster from activating.
 */
var shouldMonsterNotActivateForGameSpecificReason: (Monster) -> Boolean = { false }

/**
 * Determines whether the given [monster] notices the player, and so should activate: the two must
 * be in each other's line of sight, a monster on the move only notices what lies ahead of it
 * (in [lastDirectionMoved]), and one that needs light to see only notices a lit player.
 */
fun determineIfShouldActivate(monster: Monster, lastDirectionMoved: Point2D.Float): Boolean {
    if (shouldMonsterNotActivateForGameSpecificReason(monster)) {
        return false
    }

    val area = monster.area
    val player = area.player ?: return false
    if (player.isDead || !player.isInLOSOf(monster.location)) {
        return false
    }

    if (lastDirectionMoved != noLastMovementValue &&
        !isLocationInDirection(monster.location, player.location, lastDirectionMoved)
    ) {
        return false
    }

    return !monster.needsLightToSee || area.isLit(player.location, monster.location).isHalfOrMoreLit
}
