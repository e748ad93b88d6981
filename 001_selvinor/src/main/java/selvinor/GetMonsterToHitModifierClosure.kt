/*
 * Gives the engine getToHitModifier as a function object over a monster, a player and a monster
 * attack.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks.getToHitModifier
import solnofen.contexts.gameplay.entities.beings.monsters.Monster
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.player.Player

internal object GetMonsterToHitModifierClosure :
    (Monster, Player, MonsterAttack) -> Int {
    /**
     * The three arguments keep their order through the function reference, which acts as a direct
     * call, and the Int result is returned as is.
     */
    override operator fun invoke(
        monster: Monster,
        player: Player,
        monsterAttack: MonsterAttack
    ): Int =
        ::getToHitModifier.invoke(
            monster,
            player,
            monsterAttack
        )
}
