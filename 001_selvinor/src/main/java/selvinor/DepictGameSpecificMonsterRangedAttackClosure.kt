/*
 * Hands the engine depictSelvinorMonsterRangedAttack as a function object taking the area, the
 * from and to pixel points and the monster attack.
 */
package selvinor

import selvinor.contexts.gameplay.entities.beings.monsters.extensions.attacks.depictSelvinorMonsterRangedAttack
import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.areas.geometry.PixelPoint
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack

internal object DepictGameSpecificMonsterRangedAttackClosure :
    (Area, PixelPoint, PixelPoint, MonsterAttack) -> Boolean {
    /**
     * All four arguments go on in order through a function reference, and the Boolean result is
     * returned unchanged.
     */
    override operator fun invoke(
        area: Area,
        from: PixelPoint,
        to: PixelPoint,
        monsterAttack: MonsterAttack,
    ): Boolean =
        ::depictSelvinorMonsterRangedAttack.invoke(
            area,
            from,
            to,
            monsterAttack
        )
}
