/*
 * Provides a single factory function that builds a monster type by passing each of its arguments,
 * in order, to the MonsterType1 constructor. Because no values are given for
 * mustSeePlayerToUsePower or lightRadiusInTiles, every type built this way uses their defaults:
 * true and no light radius.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.types

import solnofen.contexts.gameplay.entities.beings.Alignment
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.sounds.Sound

fun createMonsterType(
    frequency: Int,
    name: String,
    imageName: String?,
    powerRating: Int,
    alignment: Alignment,
    experienceValue: Int,
    movementPoints: Int,
    defense: Int,
    isLivingDead: Boolean,
    meleeAttacks: Array<MonsterAttack>?,
    rangedAttacks: Array<MonsterAttack>?,
    rangedAttackFrequency: Int,
    movementType: MovementType,
    weaponPlusNeededToHit: Int,
    avoidanceModifier: Int,
    isLessVulnerableToEdgedWeapons: Boolean,
    sound: Sound?,
    soundFrequency: Float,
    isStationary: Boolean
): MonsterType {
    // Building a MonsterType1 registers it as a side effect. Each call appends to monsterTypes. A
    // repeated name adds a second list entry but replaces the earlier entry in
    // nameToMonsterTypeMap.
    return MonsterType1(
        frequency,
        name,
        imageName,
        powerRating,
        alignment,
        experienceValue,
        movementPoints,
        defense,
        isLivingDead,
        meleeAttacks,
        rangedAttacks,
        rangedAttackFrequency,
        movementType,
        weaponPlusNeededToHit,
        avoidanceModifier,
        isLessVulnerableToEdgedWeapons,
        sound,
        soundFrequency,
        isStationary
    )
}
