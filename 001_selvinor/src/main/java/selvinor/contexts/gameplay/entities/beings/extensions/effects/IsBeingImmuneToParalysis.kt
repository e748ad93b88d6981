/*
 * Decides whether a being resists paralysis. Monster types are checked first, and a blocked
 * monster can tell the player it was unaffected. Players are then checked by level, and any other
 * being is not immune.
 */
package selvinor.contexts.gameplay.entities.beings.extensions.effects

import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterTypes
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.entities.beings.Being
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.player.extensions.messages.receiveMessageIfInLOSOf

fun isBeingImmuneToParalysis(being: Being): Boolean {
    if (being is Monster) {
        var monster = being
        // Living-dead types and the five named monster types are immune; every other monster falls
        // through to the false result.
        if (monster.type.isLivingDead || monster.type == SelvinorMonsterTypes.grave || monster.type == SelvinorMonsterTypes.bones || monster.type == SelvinorMonsterTypes.vortex || monster.type == SelvinorMonsterTypes.casket || monster.type == SelvinorMonsterTypes.robotGenerator) {
            val player = being.area.player
            if (player != null) {
                // The message only reaches the player when the monster's location is in their line
                // of sight; with no player in the area, the monster is still immune.
                player.receiveMessageIfInLOSOf(
                    monster.location,
                    "No effect"
                )
            }
            return true
        }
    }
    if (being is SelvinorPlayer) {
        var player = being
        // An immune player gets no "No effect" message, unlike a monster.
        if (player.hasGainedLevel(PlayerLevels.subvampire)) {
            return true
        }
    }
    return false
}
