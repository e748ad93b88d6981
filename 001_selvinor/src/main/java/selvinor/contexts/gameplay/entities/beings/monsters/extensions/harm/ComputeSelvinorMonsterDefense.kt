/*
 * Looks up a monster's defense against an attack. The attack's penetration type is chosen first,
 * and its rank then indexes the defense table of the monster's type.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.extensions.harm

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationType
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackType
import selvinor.contexts.gameplay.entities.beings.monsters.types.SelvinorMonsterType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.monsters.Monster

fun Monster.computeSelvinorMonsterDefense(attackType: AttackType): Int {
    var penetrationType: PenetrationType
    if (attackType is SelvinorAttackType) {
        penetrationType = attackType.penetrationType
    } else {
        // Any attack type other than SelvinorAttackType is scored as normal penetration.
        penetrationType = PenetrationTypes.normal
    }

    // The monster's type must be a SelvinorMonsterType or the cast throws, and defenses needs an
    // entry at the rank used.
    return (type as SelvinorMonsterType)
        .defenses[penetrationType.rank]
}
