/*
 * Decides whether a monster attack is dropped as a miss. This applies to werewolf or subvampire
 * players facing a monster with a low power rating.
 */
package selvinor.contexts.gameplay.entities.beings.player.extensions.harm

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.beings.monsters.SelvinorMonsterAttack
import selvinor.contexts.gameplay.entities.beings.player.PlayerLevels
import selvinor.contexts.gameplay.entities.beings.player.SelvinorPlayer
import selvinor.contexts.gameplay.entities.beings.player.extensions.stats.hasGainedLevel

import solnofen.contexts.gameplay.entities.beings.extensions.reactions.onAttackedAndMissed
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player

fun Player.shouldIgnoreMonsterAttack(monster: Monster, attack: MonsterAttack): Boolean {
    // Werewolves and sub-vampires ignore normal attacks from weaker monsters.
    val selvinorPlayer = this as SelvinorPlayer
    val isSubvampire = hasGainedLevel(PlayerLevels.subvampire)

    // Subvampire sets the power threshold to 6, otherwise it is 3. A werewolf without subvampire
    // facing power rating 5 is still attacked.
    if ((hasGainedLevel(PlayerLevels.werewolf) || isSubvampire) &&
        monster.powerRating <= if (isSubvampire) 6 else 3
    ) {
        attack as SelvinorMonsterAttack

        // Only normal penetration is ignored, and the miss reaction fires before true is returned.
        if (attack.penetrationType == PenetrationTypes.normal) {
            onAttackedAndMissed()
            return true
        }
    }

    return false
}
