package selvinor.contexts.gameplay.entities.beings.monsters

import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationType
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackType
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.SelvinorAttackTypes

import solnofen.contexts.gameplay.entities.beings.extensions.attacking.AttackTypes
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.damage.DamageForm
import solnofen.contexts.gameplay.entities.damage.DamageForms

/**
 * A monster attack in Selvinor: its attack type follows from its range, description and damage form,
 * and that type gives its penetration.  Attacks compare by identity, as several have equal values.
 */
class SelvinorMonsterAttack(
    description: String,
    minDamage: Int,
    maxDamage: Int,
    maxRangeInTiles: Int,
    accuracy: Int,
    damageForm: DamageForm
) : MonsterAttack(
    description, minDamage, maxDamage, maxRangeInTiles, accuracy, damageForm,
    when {
        maxRangeInTiles == 0 -> AttackTypes.meleeAttack
        description == "pistol" || description == "assault rifle" -> SelvinorAttackTypes.bullet
        description == "death ray" -> SelvinorAttackTypes.deathRay
        description == "vortex beam" -> SelvinorAttackTypes.vortexBeam
        description == "slime" -> SelvinorAttackTypes.slimeChuck
        damageForm == DamageForms.electricity -> SelvinorAttackTypes.electricity
        else -> AttackTypes.oldProjectile
    }
) {
    /** How well this attack gets through armour. */
    val penetrationType: PenetrationType
        get() = (attackType as? SelvinorAttackType)?.penetrationType ?: PenetrationTypes.normal
}
