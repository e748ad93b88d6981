/*
 * Declares the read-only contract that every monster type exposes on top of EntityType, along with
 * the folder prefix used for monster images.
 */
package solnofen.contexts.gameplay.entities.beings.monsters.types

import solnofen.contexts.gameplay.areas.geometry.PixelDistance
import solnofen.contexts.gameplay.entities.beings.Alignment
import solnofen.contexts.gameplay.entities.beings.MovementType
import solnofen.contexts.gameplay.entities.beings.monsters.MonsterAttack
import solnofen.contexts.gameplay.entities.types.EntityType
import solnofen.sounds.Sound

/**
 * MonsterType1 prepends this to any non-null image name, so an image name of "x" becomes
 * "monsters/x".
 */
const val monsterTypeImagePath = "monsters/"

interface MonsterType : EntityType {
    val powerRating: Int
    val alignment: Alignment
    val experienceValue: Int
    val movementPoints: Int
    val isLivingDead: Boolean
    val meleeAttacks: Array<MonsterAttack>?
    val rangedAttacks: Array<MonsterAttack>?
    val rangedAttackFrequency: Int
    val movementType: MovementType
    val weaponPlusNeededToHit: Int
    val avoidanceModifier: Int
    val isLessVulnerableToEdgedWeapons: Boolean
    val sound: Sound?
    val soundFrequency: Float
    val isStationary: Boolean
    val defense: Int
    val mustSeePlayerToUsePower: Boolean
    /**
     * Null when the type was built without a light radius in tiles.
     */
    val lightRadius: PixelDistance?
}
