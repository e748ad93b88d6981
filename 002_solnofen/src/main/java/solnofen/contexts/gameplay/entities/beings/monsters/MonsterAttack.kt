package solnofen.contexts.gameplay.entities.beings.monsters

import solnofen.contexts.gameplay.areas.geometry.TileDistance
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackType
import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackTypes
import solnofen.contexts.gameplay.entities.damage.DamageForm

/**
 * An attack a monster makes: in melee when [maxRange] is 0 tiles, else at range.
 * Attacks compare by identity, as several have equal values.
 */
open class MonsterAttack(
    /** What the attack is called in messages. */
    val description: String,
    val minDamage: Int,
    val maxDamage: Int,
    maxRangeInTiles: Int,
    /** The d20 target a ranged attack's roll is measured against when aiming. */
    val accuracy: Int,
    val damageForm: DamageForm,
    val attackType: AttackType =
        if (maxRangeInTiles > 0) AttackTypes.oldProjectile else AttackTypes.meleeAttack
) {
    /** How far the attack reaches; 0 for a melee attack. */
    val maxRange = TileDistance(maxRangeInTiles)
}
