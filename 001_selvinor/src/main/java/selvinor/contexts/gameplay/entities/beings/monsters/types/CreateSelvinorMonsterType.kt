/*
 * Builds a monster type from a long positional list of stats and returns it through the
 * SelvinorMonsterType interface, so callers never name SelvinorMonsterType1.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.types

import selvinor.contexts.gameplay.areas.AreaLevel

import solnofen.contexts.gameplay.entities.beings.Alignment
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.sounds.Sound

/**
 * Only mustSeePlayerToUsePower, defaulting to true, and lightRadiusInTiles, defaulting to null,
 * are optional. Both are positional, so an entry that wants a light radius must also pass the
 * must-see flag.
 */
fun createSelvinorMonsterType(
        frequency: Int,
        name: String,
        imageName: String?,
        powerRating: Int,
        alignment: Alignment,
        experienceValue: Int,
        movementPoints: Int,
        defenseNormal: Int,
        defenseFirearm: Int,
        defenseLaser: Int,
        isLivingDead: Boolean,
        meleeAttacks: Array<MonsterAttack>?,
        rangedAttacks: Array<MonsterAttack>?,
        rangedAttackFrequency: Int,
        validLevels: Array<AreaLevel>?,
        movementType: MovementType,
        weaponPlusNeededToHit: Int,
        avoidanceModifier: Int,
        isLessVulnerableToEdgedWeapons: Boolean,
        sound: Sound?,
        soundFrequency: Float,
        isStationary: Boolean,
        mustSeePlayerToUsePower: Boolean = true,
        lightRadiusInTiles: Int? = null
): SelvinorMonsterType {
    // Arguments pass through in declaration order. Many of them are adjacent Ints, so reordering
    // either parameter list would still compile but would mix up stats.
    return SelvinorMonsterType1(frequency, name, imageName, powerRating, alignment,
            experienceValue, movementPoints, defenseNormal, defenseFirearm, defenseLaser, isLivingDead,
            meleeAttacks, rangedAttacks, rangedAttackFrequency, validLevels, movementType, weaponPlusNeededToHit,
            avoidanceModifier, isLessVulnerableToEdgedWeapons, sound, soundFrequency, isStationary,
            mustSeePlayerToUsePower, lightRadiusInTiles)
}
