/*
 * Concrete monster type: the shared stats go up to MonsterType1, the level list is kept here, and
 * the three defense values are filed by penetration rank. isValidForArea matches an area's level
 * against that list.
 */
package selvinor.contexts.gameplay.entities.beings.monsters.types

import selvinor.contexts.gameplay.areas.AreaLevel
import selvinor.contexts.gameplay.areas.SelvinorArea
import selvinor.contexts.gameplay.entities.beings.extensions.attacking.PenetrationTypes

import solnofen.contexts.gameplay.areas.Area
import solnofen.contexts.gameplay.entities.beings.Alignment
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.beings.monsters.types.MonsterType1
import solnofen.sounds.Sound

/**
 * MonsterType1 receives only defenseNormal, so the firearm and laser values exist only in
 * defenses.
 */
class SelvinorMonsterType1(
        frequency: Int,
        name: String,
        imageName: String?,
        powerRating: Int, alignment: Alignment,
        experienceValue: Int,
        movementPoints: Int,
        defenseNormal: Int,
        defenseFirearm: Int,
        defenseLaser: Int,
        isLivingDead: Boolean,
        meleeAttacks: Array<MonsterAttack>?,
        rangedAttacks: Array<MonsterAttack>?,
        rangedAttackFrequency: Int,
        override val validLevels: Array<AreaLevel>?,
        movementType: MovementType,
        weaponPlusNeededToHit: Int,
        avoidanceModifier: Int,
        isLessVulnerableToEdgedWeapons: Boolean,
        sound: Sound?,
        soundFrequency: Float,
        isStationary: Boolean,
        mustSeePlayerToUsePower: Boolean,
        lightRadiusInTiles: Int?
) : MonsterType1(frequency, name, imageName, powerRating, alignment, experienceValue, movementPoints,
        defenseNormal, isLivingDead, meleeAttacks, rangedAttacks, rangedAttackFrequency, movementType,
        weaponPlusNeededToHit, avoidanceModifier, isLessVulnerableToEdgedWeapons, sound,
        soundFrequency, isStationary, mustSeePlayerToUsePower, lightRadiusInTiles), SelvinorMonsterType {

    /**
     * Three slots, one per rank set in init. A rank outside 0..2 would throw
     * ArrayIndexOutOfBoundsException during construction.
     */
    override val defenses = IntArray(3)

    init {
        defenses[PenetrationTypes.normal.rank] = defenseNormal
        defenses[PenetrationTypes.firearm.rank] = defenseFirearm
        defenses[PenetrationTypes.laser.rank] = defenseLaser
    }

    /**
     * Returns true at the first matching level, so cityLevels2 accepts city2 and dungeonB1. A null
     * or empty list gives false for every area.
     */
    override fun isValidForArea(area: Area): Boolean {
        if (validLevels != null) {
            for (level in validLevels) {
                // The cast throws ClassCastException for an area that is not a SelvinorArea, but
                // only when the list has at least one level to compare.
                if (level == (area as SelvinorArea).level) {
                    return true
                }
            }
            return false
        }
        return false
    }
}
